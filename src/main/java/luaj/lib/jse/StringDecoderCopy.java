/*
 * Holds the same two decoders as StringDecoder along with its own key and seed values.
 * decodeShortChars undoes a single-key XOR over part of a short array. decode derives two keys in
 * a 15-round loop, converts the asset's characters two at a time into bytes through the first key,
 * then XORs those bytes against the second key.
 */
package luaj.lib.jse;

import android.helper.ProbeHelpers;
import android.helper.StringBuffers;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;

import java.io.ByteArrayOutputStream;

import luaj.lib.LibStrings;

import app.lua.BufferUtils;
import app.lua.LuaScriptUtils;

public class StringDecoderCopy {
    public static int seed = 0x26;

    /**
     * The result has exactly length characters; an offset or length reaching past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortChars(short[] data, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char)(data[offset + i] ^ xorKey);
        return new String(chars);
    }
    /**
     * The mixed seed value is XORed with a fixed constant, so the key changes whenever that seed
     * value changes.
     */
    public static int getKey() {
        return ProbeHelpers.mix(android.helper.MessageStrings.getSeedValue()) ^ 0xffe53d82;
    }
    public static String decode(String asset) {
        String key1 = ConfigFlags.blank();
        String key2 = ConfigFlags.blank();
        for(int i = 0;
            i < 15;
            i++) {
            key1 = KeyEventDispatcher.toStringValue(StringBuffers.append(StringBuffers.append(new StringBuffer(), key1), ScriptHelpers.charFor(i)));
            // Each round appends (int)(r * 10) ^ i for a random value r; with r = 0.73 in round 2
            // that is 7 ^ 2, appended as 5.
            key2 = KeyEventDispatcher.toStringValue(BufferUtils.appendInt(StringBuffers.append(new StringBuffer(), key2), ((int)(com.fennovan.app.MessageStrings.nextRandom() * (double)10)) ^ i));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(asset) / 2);
        while(JseReflectHelpers.getStringLength(asset) > 0) {
            int j = SearchRequestDispatcher.charAt(key1, LibStrings.charAtIndex(asset, -2)) << 4 | SearchRequestDispatcher.charAt(key1, LibStrings.charAtIndex(asset, -1));
            android.helper.MessageStrings.writeByte(bos, j);
        }

        byte[] bytes = LuaScriptUtils.toByteArray(bos);

        // The index i % len2 wraps, so bytes past the length of key2 start over at its first
        // character.
        for(int i = 0, len = bytes.length, len2 = JseReflectHelpers.getStringLength(key2); i < len; i++)
            bytes[i] = (byte)((bytes[i] ^ LibStrings.charAtIndex(key2, i % len2)));

        return new String(bytes);
    }
}
