/*
 * A Handler that, when its message arrives on the given looper, passes the stored context and
 * start and stop coordinates to a drawing call. It stores the returned int in the static
 * DrawLib$line.result, which DrawLib$line.invoke polls. Each field is read through a static
 * accessor that returns the field only when its guard comparison holds, and 0 or null otherwise.
 */
package luaj.lib;

import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e5u6e3u6e1u6e3;
import android.content.Context;
import android.fix._u6dfu6e6u6e7u6e6u6df;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DrawLib$line$1 extends Handler {
   final DrawLib$line this$0;
   final Context val$context;
   final int val$starX;
   final int val$starY;
   final int val$stopX;
   final int val$stopY;

   DrawLib$line$1(DrawLib$line outer, Looper looper, Context context, int starX, int starY, int stopX, int stopY) {
      super(looper);
      this.this$0 = outer;
      this.val$context = context;
      this.val$starX = starX;
      this.val$starY = starY;
      this.val$stopX = stopX;
      this.val$stopY = stopY;
   }

   @Override
   public void handleMessage(Message msg) {
      int result = u6e5u6e3u6e1u6e3._۟ۦۥۨ(getContext(this), getStarX(this), getStarY(this), getStopX(this), getStopY(this));
      setLineResult(result);
   }

   /**
    * This writes the static field, not a per-instance one, so overlapping line calls see each
    * other's values. It returns the assigned value, or returns 0 without writing when the guard
    * fails.
    */
   public static int setLineResult(int value) {
      return _u6dfu6e7u6e6u6e2u6e8._ۧۦۥۦ() < 0?DrawLib$line.result = value:0;
   }

   public static int getStopY(Object x) {
      return _u6dfu6e4u6e4u6e4u6e6._۟۟۟۠ۨ() <= 0?((DrawLib$line$1)x).val$stopY:0;
   }

   public static int getStarY(Object x) {
      return _u6e4u6e1u6dfu6e1._ۣ۟ۧۤۡ() > 0?((DrawLib$line$1)x).val$starY:0;
   }

   public static int getStopX(Object x) {
      return PlatformStrings.limit() < 0?((DrawLib$line$1)x).val$stopX:0;
   }

   public static Context getContext(Object x) {
      return _u6dfu6e6u6e7u6e6u6df._ۣۥۡ() >= 0?((DrawLib$line$1)x).val$context:null;
   }

   public static int getStarX(Object x) {
      return _u6dfu6e7u6e6u6e2u6e8._ۧۦۥۦ() < 0?((DrawLib$line$1)x).val$starX:0;
   }
}
