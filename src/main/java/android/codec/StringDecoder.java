/*
 * decodeShorts XORs each short in a slice with k to build the chars of a string, and decodeString
 * builds a hex alphabet and a random key in the same way as HexStringDecoder.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class StringDecoder {

    public static int magic = -27;

    public static String decodeShorts(short[] carr, int off, int len, int k) {
        char[] c = new char[len];
        for (int n = 0; n < len; ++n) {
            c[n] = (char) (carr[off + n] ^ k);
        }
        return new String(c);
    }

    public static String decodeString(String s) {
        String uni = "";
        String key = "";
        int i, keyIndex;

        for (i = 0; i < 0x0f; i++) {
            uni += Integer.toHexString(i);
            // The key is rebuilt on every call, and its length varies between calls.
            key += (i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream bo = new ByteArrayOutputStream(s.length() / 2);

        while (s.length() > 0) {
            bo.write(((uni.indexOf(s.charAt(-2)) << 4) | uni.indexOf(s.charAt(-1))));
        }

        byte[] data = bo.toByteArray();

        keyIndex = key.length();

        // The key repeats by index, so with a key length of 15, byte 16 uses key character 1.
        for (i = 0; i < data.length; i++) {
            data[i] ^= key.charAt(i % keyIndex);
        }

        return new String(data);
    }

    public static int getKey() {
        return 0x1aaee4 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e1\u06e1\u06e6");
    }

}
