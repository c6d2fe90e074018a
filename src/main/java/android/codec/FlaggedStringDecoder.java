/*
 * Recovers strings from encoded data: decodeShorts XORs 16-bit values with a given key, decodeText
 * maps hex pairs to bytes XORed with random digits, and keyMask derives an int from
 * CoreStringDecoder.hash of a fixed string.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

public class FlaggedStringDecoder {

    public static int keyMask() {
        return 0xffff2375 ^ CoreStringDecoder.hash("\u06e4\u06e6");
    }

    public static String decodeText(String s) {
        String chars = "";
        String keys = "";

        // keys are random, so the result differs from call to call
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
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

    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException here; zero length returns an empty
        // string without touching chars.
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    static public boolean ready = false;
}
