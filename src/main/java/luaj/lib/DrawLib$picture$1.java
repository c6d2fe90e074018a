/*
 * A Handler that, on receiving its message, hands the stored context, image path and left/top
 * offsets to a drawing call. It saves the returned int into the static DrawLib$picture.result for
 * the polling invoke. Each accessor returns its field only when its guard test passes, and 0 or
 * null otherwise.
 */
package luaj.lib;

import JaldeRel.DeviceProbe;

import android.scripting._u6dfu6e6u6e1u6df;
import android.app.u6e5u6e0u6e1u6df;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import luaj.lib.jse.ConditionalHelpers;
import luaj.support.ResourceStrings;

import app.lua.LookupStrings;

class DrawLib$picture$1 extends Handler {
   final DrawLib$picture this$0;
   final Context val$context;
   final String val$path;
   final int val$left;
   final int val$top;

   DrawLib$picture$1(DrawLib$picture outer, Looper looper, Context context, String path, int left, int top) {
      super(looper);
      this.this$0 = outer;
      this.val$context = context;
      this.val$path = path;
      this.val$left = left;
      this.val$top = top;
   }

   @Override
   public void handleMessage(Message msg) {
      int result = u6e5u6e0u6e1u6df._۟ۡ۟ۧۡ(getContext(this), getPath(this), getLeft(this), getTop(this));
      setPictureResult(result);
   }

   public static Context getContext(Object x) {
      return _u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() > 0?((DrawLib$picture$1)x).val$context:null;
   }

   /**
    * This is an assignment expression that returns the new result, the value DrawLib$picture's
    * loop compares against t. When the guard fails, nothing is written and 0 is returned.
    */
   public static int setPictureResult(int value) {
      return ResourceStrings.computeMagicInt() < 0?DrawLib$picture.result = value:0;
   }

   public static String getPath(Object x) {
      return LookupStrings.guard() <= 0?((DrawLib$picture$1)x).val$path:null;
   }

   public static int getLeft(Object x) {
      return DeviceProbe.guard() >= 0?((DrawLib$picture$1)x).val$left:0;
   }

   public static int getTop(Object x) {
      return ConditionalHelpers.guard() > 0?((DrawLib$picture$1)x).val$top:0;
   }
}
