/*
 * Draws a progress bar from Lua. Arguments 1 to 6 become max, pro and the start and stop
 * coordinates, and a DrawLib$progress$1 is posted to a looper. invoke polls this instance's result
 * until it passes the pre-post reading, then returns it wrapped.
 */
package luaj.lib;

import android.app._u6e1u6e5u6e1u6e1;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.codec.u6e5u6e1u6e8u6e5;
import android.content.Context;
import android.os.Message;

import lasm.ActionModeTypedStarter;

import luaj.Varargs;

final class DrawLib$progress extends VarArgFunction {
   /**
    * A per-instance counter written by the handler through setResult. Only a value strictly above
    * t ends invoke's loop.
    */
   int result = 0;

   public DrawLib$progress() {}

   @Override
   public Varargs invoke(Varargs a) {
      Context c = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
      int max = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 1);
      int pro = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 2);
      int startX = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 3);
      int startY = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 4);
      int stopX = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 5);
      int stopY = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 6);
      if(ActionModeTypedStarter.shouldReset()) {
         this.result = 0;
      }

      // drawing runs on the main looper; wait until it bumps the result
      DrawLib$progress$1 handler = new DrawLib$progress$1(this, _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ(), c, max, pro, startX, startY, stopX, stopY);
      // This is read before the post. After a reset t is 0, so a handler result of 1 ends the loop
      // on the next check.
      int t = getResult(this);
      _u6dfu6e7u6dfu6e7u6e3._۟ۡۦ۟ۧ(handler, new Message());

      int res;
      do {
         try {
            if (false) {
               throw (InterruptedException) null;
            }
            u6e5u6e8u6dfu6e0._ۣ۟ۡۡ۠(1L);
         } catch (InterruptedException e) {
            LibStrings3.logInterrupt(e);
         }

         res = getResult(this);
      } while(res <= t);

      return u6e5u6e3u6e1u6e3._۟ۡۧ(res);
   }

   public static int getResult(Object x) {
      return Messages.guard() <= 0?((DrawLib$progress)x).result:0;
   }
}
