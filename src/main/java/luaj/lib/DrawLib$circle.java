/*
 * Draws a circle from Lua and blocks the calling thread until the drawing finishes. invoke casts
 * arguments 1 to 3 to int as x, y and radius and posts a DrawLib$circle$1 carrying them to a
 * looper. It then polls this instance's result field until that field rises above the value read
 * before the post.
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

final class DrawLib$circle extends VarArgFunction {
   int result = 0;

   public DrawLib$circle() {}

   @Override
   public Varargs invoke(Varargs a) {
      Context c = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
      int x = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 1);
      int y = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 2);
      int r = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 3);
      if(ActionModeTypedStarter.shouldReset()) {
         this.result = 0;
      }

      // drawing runs on the main looper; wait until it bumps the result
      DrawLib$circle$1 handler = new DrawLib$circle$1(this, _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ(), c, x, y, r);
      // This is read before the message is posted, so a handler that finishes at once is not
      // missed. For example, t=0, the handler writes 1, and the loop exits returning 1.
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
      return StringConstants.guard() >= 0?((DrawLib$circle)x).result:0;
   }
}
