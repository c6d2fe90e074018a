/*
 * A Handler whose handleMessage sends the stored context, max, pro and two corner points to
 * JseReflectHelpers.computeProgress on the handler's looper. It writes the returned int into the
 * result field of the owning DrawLib$progress. Unlike the line and picture handlers, this target
 * is per instance and is reached through this$0, so separate progress functions do not share a
 * counter. Each accessor returns its field only when its guard comparison holds, and 0 or null
 * otherwise.
 */
package luaj.lib;

import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6e2u6e2u6e8u6e5;
import android.content.Context;
import android.lang._u6e2u6e1u6e6u6e8;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.MessageStrings;

import app.lua.LuaScriptUtils;

class DrawLib$progress$1 extends Handler {
   final DrawLib$progress this$0;
   final Context val$context;
   final int val$max;
   final int val$pro;
   final int val$startX;
   final int val$startY;
   final int val$stopX;
   final int val$stopY;

   DrawLib$progress$1(DrawLib$progress outer, Looper looper, Context context, int max, int pro, int startX, int startY, int stopX, int stopY) {
      super(looper);
      this.this$0 = outer;
      this.val$context = context;
      this.val$max = max;
      this.val$pro = pro;
      this.val$startX = startX;
      this.val$startY = startY;
      this.val$stopX = stopX;
      this.val$stopY = stopY;
   }

   @Override
   public void handleMessage(Message msg) {
      int result = JseReflectHelpers.computeProgress(getContext(this), getMax(this), getPro(this), getStartX(this), getStartY(this), getStopX(this), getStopY(this));
      setResult(getOuter(this), result);
   }

   /**
    * The outer instance is the object whose result invoke is polling, so the handler's write has
    * to land there.
    */
   public static DrawLib$progress getOuter(Object x) {
      return ActionModeFlags.guard() >= 0?((DrawLib$progress$1)x).this$0:null;
   }

   /**
    * Casts the first argument to DrawLib$progress, assigns value to its result and returns it.
    * When the guard fails, it writes nothing and returns 0.
    */
   public static int setResult(Object x, int value) {
      return Messages.guard() < 0?((DrawLib$progress)x).result = value:0;
   }

   public static int getPro(Object x) {
      return ActionModeTypedStarter.guard() < 0?((DrawLib$progress$1)x).val$pro:0;
   }

   public static int getStopX(Object x) {
      return LuaScriptUtils.emptyStringHash() >= 0?((DrawLib$progress$1)x).val$stopX:0;
   }

   public static Context getContext(Object x) {
      return _u6e2u6e1u6e6u6e8._۟۠ۤۢۦ() >= 0?((DrawLib$progress$1)x).val$context:null;
   }

   public static int getMax(Object x) {
      return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0?((DrawLib$progress$1)x).val$max:0;
   }

   public static int getStartX(Object x) {
      return MessageStrings.guard() > 0?((DrawLib$progress$1)x).val$startX:0;
   }

   public static int getStopY(Object x) {
      return _u6e2u6e2u6e8u6e5._۟ۧ۠۠ۥ() < 0?((DrawLib$progress$1)x).val$stopY:0;
   }

   public static int getStartY(Object x) {
      return ConditionalHelpers.guard() >= 0?((DrawLib$progress$1)x).val$startY:0;
   }
}
