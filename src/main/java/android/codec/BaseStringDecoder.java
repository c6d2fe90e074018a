/*
 * Decodes text in two independent ways: decodeShorts XORs a slice of 16-bit values with one key,
 * and decodeText maps hex digit pairs to bytes, then XORs them with decimal digits drawn at random
 * per call; keyMask mixes a constant with an int from u6e5u6e4u6e7u6e5.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class BaseStringDecoder {

    public static int keyMask() {
        return 0xffe53ea7 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e6\u06df\u06e5");
    }

    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    public static String decodeText(String s) {
        String chars = "";
        String keys = "";

        // keys are random, so the result differs from call to call
        for (int i = 0; i < 15; i++) {
            // chars ends as "0123456789abcde", so a digit's index in it is its value.
            chars = chars + Integer.toHexString(i);
            // Each entry is i ^ r with r in 0..9, a value 0..15 written in decimal, so keys holds
            // 15 to 30 digits, e.g. i=10, r=0 appends "10".
            keys = keys + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // throws for any non-empty input
        while (s.length()>0)
            bos.write((chars.indexOf(s.charAt(-2))<<4) | chars.indexOf(s.charAt(-1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        return new String(bytes);
    }

    static public int span = 18;
}
