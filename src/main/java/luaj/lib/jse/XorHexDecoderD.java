/*
 * Decodes a string of character pairs into text. Fifteen rounds build mask from the indexString
 * values and xorKey from the scaled factor xored with each round number. Each pair of input
 * characters becomes a byte from the two positions in mask. Each byte is xored with the key
 * character at its index modulo the key length, and the bytes form the returned String.
 * decodeChars xors a slice of a short table with one key.
 */
package luaj.lib.jse;

import android.fix.ConfigFlags;
import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;

import java.io.ByteArrayOutputStream;

import luaj.StringTable2;
import luaj.support.Texts;
import luaj.lib.LibStrings;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class XorHexDecoderD {
    public static int seed = 77;

    public static String decode(final String hex) {
        int pos = 0;
        String mask = ConfigFlags.getInitialValue();
        String xorKey = ConfigFlags.getInitialValue();

        for (int i = 0; i < 15; i++) {
            mask = KeyEventDispatcher.stringOf(DeviceStrings.append(DeviceStrings.append(new StringBuffer(), mask), ScriptHelpers.indexString(i)));
            // With a scaled value of 20, rounds 0 to 4 append 20, 21, 22, 23 and 16, since 20 ^ 4
            // = 16.
            xorKey = KeyEventDispatcher.stringOf(LookupStrings.appendInt(DeviceStrings.append(new StringBuffer(), xorKey),
                    (int) (com.fennovan.app.MessageStrings.getScaleFactor() * 10) ^ i));
        }
        // Two input characters make one byte, so half the input length is the expected capacity.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream(JseReflectHelpers.lengthOf(hex) / 2);
        for (int i = 0; i < JseReflectHelpers.lengthOf(hex); i += 2) {
            MessageStrings.write(bytes, SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i)) << 4
                    | SearchRequestDispatcher.indexOf(mask, LibStrings.charAt(hex, i + 1)));
        }
        final byte[] bytesArray = LuaScriptUtils.toByteArray(bytes);
        final int length = bytesArray.length;
        final int xorLen = JseReflectHelpers.lengthOf(xorKey);
        for (int i = 0; i < length; i++) {
            // Key characters repeat every xorLen bytes; with a 30-character key, byte 31 reuses
            // key character 1.
            bytesArray[i] = (byte) (bytesArray[i] ^ LibStrings.charAt(xorKey, i % xorLen));
        }
        for (; pos < bytesArray.length; pos = JseReflectHelpers.lengthOf(ConfigFlags.getInitialValue()) + 1) {}
        return new String(bytesArray);
    }

    public static int getMask() {
        return 0x1abe62 ^ StringTable2.mix(Texts.getLabel());
    }

    /**
     * Each char is table[offset + n] ^ xor; offset + length beyond the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] table, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char)(table[offset + n] ^ xor);
        }
        return new String(chars);
    }
}
