/*
 * Draws an image file from Lua at a left/top position. invoke takes argument 1 as the path and
 * casts arguments 2 and 3 to int. It then applies two checks to the path. Only when both pass does
 * it post a DrawLib$picture$1 to a looper and poll the static result until it exceeds the value
 * read before posting. If either check fails, it builds a message from decoded text plus the path
 * and throws a LuaError, and nothing is posted.
 */
package luaj.lib;

import JaldeRel.DeviceProbe;

import android.scripting._u6dfu6e4u6e5u6e6u6e6;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec._u6dfu6dfu6e8u6e0u6e2;
import android.codec.u6e5u6e1u6e8u6e5;
import android.content.Context;
import android.ext._u6e1u6e6u6dfu6e2;
import android.fix._u6dfu6e6u6e7u6e6u6df;
import android.lang._u6e4u6e5u6e0u6e3;
import android.os.Looper;
import android.os.Message;

import com.fennovan.app.ScriptUtils;

import java.io.File;

import lasm.ActionModeTypedStarter;

import luaj.LuaError;
import luaj.StringTable2;
import luaj.Varargs;
import luaj.support.ResourceStrings;
import luaj.support.StringBuilders;

import app.lua.LookupStrings;

final class DrawLib$picture extends VarArgFunction {
   static int result = 0;
   /**
    * Each decode call receives this whole array plus three derived int keys, and every error text
    * in this class comes from it.
    */
   private static final short[] encodedData = new short[]{(short)-27992, (short)26915, (short)21256, (short)30641, (short)1484, (short)1494, (short)840, (short)779, (short)814, (short)814, (short)807, (short)805, (short)803, (short)814, (short)866, (short)811, (short)815, (short)803, (short)805, (short)807, (short)817, (short)888, (short)866, (short)25483, (short)18682, (short)18433, (short)23892, (short)20772, (short)1590, (short)1580, (short)2159, (short)2083, (short)2060, (short)2057, (short)2048, (short)2117, (short)2049, (short)2058, (short)2048, (short)2070, (short)2117, (short)2059, (short)2058, (short)2065, (short)2117, (short)2048, (short)2077, (short)2060, (short)2070, (short)2065, (short)2143, (short)2117};

   public DrawLib$picture() {}

   @Override
   public Varargs invoke(Varargs a) {
      Context c = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
      String path = ActionModeTypedStarter.argString(a, 1);
      int left = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 2);
      int top = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(a, 3);
      // First gate: the File wrapping the path must pass MiscHelpers.isFile. A failure here is
      // handled by the outer else branch.
      if(MiscHelpers.isFile(new File(path))) {
         // Second gate, on the raw path string. A failure here goes to the inner else branch,
         // which throws with its own decoded text.
         if(_u6e1u6e6u6dfu6e2._ۣ۟۠ۢۦ(path)) {
            if(ActionModeTypedStarter.shouldReset()) {
               result = 0;
            }

            // drawing runs on the main looper; wait until it bumps the result
            Looper looper = _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ();
            DrawLib$picture$1 loadHandler = new DrawLib$picture$1(this, looper, c, path, left, top);
            // This is taken before posting so a fast handler write is not missed. For example,
            // t=2, the handler stores 3, and the loop returns 3.
            int t = getResult();
            _u6dfu6e7u6dfu6e7u6e3._۟ۡۦ۟ۧ(loadHandler, new Message());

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
         } else {
            StringBuilder message = new StringBuilder();
            short[] data = getEncodedData();
            // Each key is a fixed constant XORed with StringTable2.hashOf of a string from another
            // class. The decoded text therefore depends on those strings.
            int firstKey = 0x1ac0b3 ^ StringTable2.hashOf(_u6dfu6e4u6e5u6e6u6e6._۠ۥۣ());
            StringBuilders.append(message, EncodedText.decode(data, 0x1aaf22 ^ StringTable2.hashOf(PlatformStrings.getKeyA()), 0x1aa7e6 ^ StringTable2.hashOf(ScriptUtils.getKey()), firstKey));
            // The message is built as decoded text, path, second decoded text, path, so the path
            // appears twice.
            StringBuilders.append(message, path);
            short[] moreData = getEncodedData();
            int secondKey = 0x1aac1d ^ StringTable2.hashOf(_u6e4u6e5u6e0u6e3.ۥۦۤ۠());
            StringBuilders.append(message, _u6e1u6e5u6e1u6e1._ۣۢۡۤ(moreData, 0x1ac183 ^ StringTable2.hashOf(KeyHolder.getKey()), 0x1ac1db ^ StringTable2.hashOf(_u6dfu6e6u6e7u6e6u6df._ۨۤۦۡ()), secondKey));
            StringBuilders.append(message, path);
            // Throwing here ends invoke before any message is posted to the looper.
            throw new LuaError(u6e6u6e1u6e3u6e6._ۢۧۡۡ(message));
         }
      } else {
         StringBuilder message = new StringBuilder();
         short[] data = getEncodedData();
         int firstKey = 0x1aa932 ^ StringTable2.hashOf(PlatformStrings.getKeyB());
         // This uses the same layout as the inner branch, but with different decode methods and
         // keys, so the two failures produce different texts.
         StringBuilders.append(message, u6e5u6e0u6e1u6df._ۤۧۨۦ(data, 0x1ac15d ^ StringTable2.hashOf(_u6dfu6dfu6e1u6e1u6e7.ۦۦ۟۟()), 0x1aab05 ^ StringTable2.hashOf(DeviceProbe.getKey()), firstKey));
         StringBuilders.append(message, path);
         short[] moreData = getEncodedData();
         int secondKey = 0x1ac10c ^ StringTable2.hashOf(ResourceStrings.getKey());
         StringBuilders.append(message, _u6e4u6e5u6e0u6e3._ۣۧۦۦ(moreData, 0x1ac198 ^ StringTable2.hashOf(MiscHelpers.getKey()), 0x1abd9e ^ StringTable2.hashOf(_u6dfu6e4u6e4u6e4u6e6._ۣ۟ۥۡ()), secondKey));
         StringBuilders.append(message, path);
         throw new LuaError(u6e6u6e1u6e3u6e6._ۢۧۡۡ(message));
      }
   }

   public static short[] getEncodedData() {
      // Returns the array field itself, or null when the guard fails.
      return LookupStrings.guard() <= 0?encodedData:null;
   }

   public static int getResult() {
      // Reads the static result written by DrawLib$picture$1.setPictureResult, or returns 0 when
      // the guard fails.
      return _u6dfu6dfu6e8u6e0u6e2._۟۟ۡ۠ۡ() <= 0?result:0;
   }
}
