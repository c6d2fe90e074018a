/*
 * Builds an alphabet and a key, turns a text's trailing character pairs into bytes by alphabet
 * position, XORs the bytes with the key and returns them as a String. The alphabet and key are
 * built over fifteen rounds from helper calls, as in the codec's decode. The byte XOR cycles
 * through the key's characters. decodeChars is independent and XORs a range of shorts with one int
 * key.
 */
package luaj.support;

import android.helper.MessageStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;

import app.lua.LookupStrings;

import lasm.ActionModeTypedStarter;

import luaj.lib.LibStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder2 {
   public static boolean enabled = false;

   public static int getSeed() {
      // The fixed constant is XORed with ProbeHelpers.scramble of
      // ActionModeTypedStarter.getValue().
      return 0xffe54563 ^ ProbeHelpers.scramble(ActionModeTypedStarter.getValue());
   }

   public static String decode(String text) {
      int index = 0;
      String alphabet = ConfigFlags.getEmpty();
      String key = ConfigFlags.getEmpty();

      for(int step = 0; step < 15; ++step) {
         alphabet = KeyEventDispatcher.normalize(DeviceStrings.append(DeviceStrings.append(new StringBuffer(), alphabet), ScriptHelpers.encodeIndex(step)));
         // A value such as 10 ^ 0 appends two digits, so the key length can exceed fifteen.
         key = KeyEventDispatcher.normalize(app.lua.StringBufferUtils.appendInt(DeviceStrings.append(new StringBuffer(), key), (int)(LookupStrings.nextDouble() * 10) ^ step));
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(text) / 2);

      while(JseReflectHelpers.getStringLength(text) > 0) {
         // The high nibble comes from the character at -2 and the low nibble from the one at -1.
         MessageStrings.write(stream, SearchRequestDispatcher.indexOf(alphabet, LibStrings.charAt(text, -2)) << 4 | SearchRequestDispatcher.indexOf(alphabet, LibStrings.charAt(text, -1)));
      }

      byte[] bytes = LuaScriptUtils.toByteArray(stream);
      int length = bytes.length;
      int keyLength = JseReflectHelpers.getStringLength(key);

      // With a key of sixteen characters, byte 17 uses key character 1; an empty key would make
      // the modulo throw ArithmeticException.
      for(; index < length; index++) {
         bytes[index] ^= LibStrings.charAt(key, index % keyLength);
      }

      return new String(bytes);
   }

   // XORs each value of the given range with the key and returns the resulting characters.
   public static String decodeChars(short[] data, int offset, int length, int key) {
      // The output has one char per value, and a negative length throws
      // NegativeArraySizeException.
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }
}
