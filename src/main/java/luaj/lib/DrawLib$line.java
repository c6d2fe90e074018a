/*
 * Draws a line from Lua. Arguments 1 to 4 become the start and stop coordinates, and a
 * DrawLib$line$1 is posted to a looper. The caller then loops on getResult until the static result
 * is greater than the value it read before posting.
 */
package luaj.lib;

import android.app._u6e1u6e5u6e1u6e1;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.codec.u6e5u6e1u6e8u6e5;
import android.content.Context;
import android.os.Message;

import lasm.ActionModeTypedStarter;

import luaj.Varargs;

final class DrawLib$line extends VarArgFunction {
   /**
    * Static, so it is shared by all instances and written only through
    * DrawLib$line$1.setLineResult. Only a value strictly greater than the pre-post reading ends
    * the wait.
    */
   static int result = 0;

   public DrawLib$line() {}

   @Override
   public Varargs invoke(Varargs a) {
      Context c = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
      int starX = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 1);
      int starY = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 2);
      int stopX = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 3);
      int stopY = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 4);
      // The reset happens before t is read, so t becomes 0 and any positive handler result
      // releases the loop.
      if(ActionModeTypedStarter.shouldReset()) {
         result = 0;
      }

      // drawing runs on the main looper; wait until it bumps the result
      DrawLib$line$1 handler = new DrawLib$line$1(this, _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ(), c, starX, starY, stopX, stopY);
      int t = getResult();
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

         res = getResult();
      } while(res <= t);

      return u6e5u6e3u6e1u6e3._۟ۡۧ(res);
   }

   public static int getResult() {
      return _u6dfu6e4u6e4u6e4u6e6._۟۟۟۠ۨ() <= 0?result:0;
   }
}
