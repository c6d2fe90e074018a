/*
 * Decodes a string of character pairs into text. Fifteen rounds build mask from the indexString
 * values and xorKey from the scaled factor xored with each round number. Each pair of input
 * characters becomes a byte by their positions in mask. Each byte is then xored with the key
 * character at its index modulo the key length before the bytes become a String. decodeChars xors
 * a slice of a short table with a single key.
 */
package luaj.lib.jse;

import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;

import java.io.ByteArrayOutputStream;

import luaj.lib.LibStrings;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class XorHexDecoderB {
    public static int seed = -92;

    public static String decode(final String hex) {
        int pos = 0;
        String mask = ConfigFlags.getInitialValue();
        String xorKey = ConfigFlags.getInitialValue();

        for (int i = 0; i < 15; i++) {
            mask = KeyEventDispatcher.stringOf(DeviceStrings.append(DeviceStrings.append(new StringBuffer(), mask), ScriptHelpers.indexString(i)));
            xorKey = KeyEventDispatcher.stringOf(LookupStrings.appendInt(DeviceStrings.append(new StringBuffer(), xorKey),
                    (int) (com.fennovan.app.MessageStrings.getScaleFactor() * 10) ^ i));
        }
        while (JseReflectHelpers.lengthOf(mask) > 0) {}
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(JseReflectHelpers.lengthOf(hex) / 2);
        for (int i = 0; i < JseReflectHelpers.lengthOf(hex); i += 2) {
            MessageStrings.write(bytes, SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i)) << 4
                    | SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i + 1)));
        }
        final byte[] bytesArray = LuaScriptUtils.toByteArray(bytes);
        final int length = bytesArray.length;
        final int xorLen = JseReflectHelpers.lengthOf(xorKey);
        // The key repeats: with a 30-character key, byte 31 uses key character 1; an empty key
        // would make % throw ArithmeticException as soon as there is any byte.
        for (; pos < length; pos++) {
            bytesArray[pos] = (byte) (bytesArray[pos] ^ LibStrings.charAt(xorKey, pos % xorLen));
        }
        // new String(byte[]) decodes with the platform default charset, so results for bytes above
        // 127 depend on it.
        return new String(bytesArray);
    }

    public static int getMask() {
        return 0x1aab51 ^ ProbeHelpers.mix2(AccessibilityEventDispatcher.constantI());
    }

    public static String decodeChars(short[] table, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char)(table[offset + n] ^ xor);
        }
        return new String(chars);
    }
}
