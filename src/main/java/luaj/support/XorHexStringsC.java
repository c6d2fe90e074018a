/*
 * Decodes text in two ways. decode turns pairs of hex characters into bytes, with digit values
 * looked up in a built alphabet, and then XORs the bytes with a cycling generated key string.
 * decodeChars XORs a slice of a short array with a single key. computeKey mixes the SeedTable
 * value with a fixed constant.
 */
package luaj.support;

import java.io.ByteArrayOutputStream;

import android.fix.ConfigFlags;
import android.helper.ByteWriter;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.SeedTable;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.RandomSource;

import luaj.lib.LibStrings;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ScriptHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class XorHexStringsC {
    public static int seed = 35;

    // Hex-decodes the input and XORs the bytes with a generated key.
    public static String decode(String hex) {
        String keyA = ConfigFlags.emptyText();
        String keyB = ConfigFlags.emptyText();
        // Builds keyA from intToString(i) for i from 0 to 14, and keyB from random digits from 0
        // to 9, each XORed with i.
        for (int i = 0; i < 15; i++) {
            keyA = KeyEventDispatcher.bufferToString(DeviceStrings.appendTo(DeviceStrings.appendTo(new StringBuffer(), keyA), ScriptHelpers.intToString(i)));
            keyB = KeyEventDispatcher.bufferToString(LookupStrings.appendInt(DeviceStrings.appendTo(new StringBuffer(), keyB), ((int) (RandomSource.nextRandom() * 10.0f)) ^ i));
        }
        while (JseReflectHelpers.getStringLength(keyA) > 0) {
        }
        // Starts the buffer at half the hex length, since two characters yield one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(hex) / 2);
        for (int i2 = 0; i2 < JseReflectHelpers.getStringLength(hex); i2 += 2) {
            // The high nibble from character i2 is joined with the low nibble from i2 + 1; digits
            // 4 and 10 give 74.
            ByteWriter.write(out, (SearchRequestDispatcher.hexDigit(keyA, LibStrings.charAt(hex, i2)) << 4) | SearchRequestDispatcher.hexDigit(keyA, LibStrings.charAt(hex, i2 + 1)));
        }
        byte[] data = LuaScriptUtils.toByteArray(out);
        int len = data.length;
        int keyLen = JseReflectHelpers.getStringLength(keyB);
        for (int i3 = 0; i3 < len; i3++) {
            // The key position wraps with i3 % keyLen.
            data[i3] = (byte) (data[i3] ^ LibStrings.charAt(keyB, i3 % keyLen));
        }
        // Bytes become characters through the platform default charset.
        return new String(data);
    }

    public static int computeKey() {
        // XORs the mixed SeedTable value with a fixed constant.
        return 0xffe558d2 ^ ProbeHelpers.mix(SeedTable.getValue());
    }

    /**
     * Example: key 5 maps code 70 to 67 ('C'). offset + length must not pass the array end.
     */
    public static String decodeChars(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[i + offset] ^ key);
        }
        return new String(chars);
    }
}
