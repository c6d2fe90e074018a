/*
 * Decodes a string of character pairs into text. Fifteen rounds build mask from the indexString
 * values and xorKey from the scaled factor xored with each round number. Pairs of input characters
 * become bytes through their positions in mask. Every byte is xored with the key character at its
 * index modulo the key length before the bytes become a String. decodeChars xors a slice of a
 * short table with a single key.
 */
package luaj.lib.jse;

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

public class XorHexDecoderC {
    public static int seed = -57;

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
            // Position in mask of the first character gives the high four bits and the second
            // gives the low four, so positions 1 and 15 make 31.
            MessageStrings.write(bytes, SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i)) << 4
                    | SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i + 1)));
        }
        final byte[] bytesArray = LuaScriptUtils.toByteArray(bytes);
        final int length = bytesArray.length;
        final int xorLen = JseReflectHelpers.lengthOf(xorKey);
        // The key cycles over the bytes; with a 30-character key, byte 30 uses key character 0,
        // and an empty key would make % throw ArithmeticException once any byte exists.
        for (; pos < length; pos++) {
            bytesArray[pos] = (byte) (bytesArray[pos] ^ LibStrings.charAt(xorKey, pos % xorLen));
        }
        // Decoding uses the platform default charset, so bytes above 127 depend on it.
        return new String(bytesArray);
    }

    public static int getMask() {
        return 0x1ac121 ^ ProbeHelpers.mix2(SearchRequestDispatcher.constantB());
    }

    public static String decodeChars(short[] table, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char)(table[offset + n] ^ xor);
        }
        return new String(chars);
    }
}
