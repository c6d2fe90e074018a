/*
 * Converts encoded text back into strings in two ways: decodeHex turns each pair of hex characters
 * into one byte and XORs the bytes with a key string built afresh from Math.random on every call,
 * while decodeShorts XORs each short with a caller-supplied key to form a char. getKey combines a
 * constant with the result of a call into u6e5u6e4u6e7u6e5.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class HexStringDecoder {

    public static boolean flag = true;

    public static String decodeHex(String s) {
        String uni = "";
        String key = "";
        // The alphabet gets one hex character per pass, and each key entry adds one or two decimal
        // digits.
        for (int i = 0; i < 0x0f; i++) {
            uni += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }

        // One output byte comes from every two input characters, so an odd-length input makes
        // charAt(i + 1) throw on the last pair.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(s.length() / 2);

        for (int i = 0; i < s.length(); i += 2) {
            // The high nibble is the first character's alphabet position, so "3a" gives (3 << 4) |
            // 10 = 58.
            bo.write(((uni.indexOf(s.charAt(i)) << 4) | uni.indexOf(s.charAt(i + 1))));
        }

        byte[] data = bo.toByteArray();
        String cypk = "a";
        while (cypk.length() > 0) {
            cypk = "";
            if (cypk.length() == 0) {
                cypk = "a";
            }
        }

        int keyIndex = cypk.length();
        int keyLength = key.length();

        for (int i = 0; i < keyIndex; i++) {
            data[i] ^= key.charAt(i % keyLength);
        }

        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);

    }

    public static String decodeShorts(short[] carr, int off, int len, int k) {
        char[] c = new char[len];
        for (int n = 0; n < len; ++n) {
            // With k = 0 the short 0x41 becomes 'A'; off + len must not exceed carr.length.
            c[n] = (char) (carr[off + n] ^ k);
        }

        return new String(c);
    }

    public static int getKey() {
        return 0x1aa758 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06df\u06e2\u06e0");
    }
}
