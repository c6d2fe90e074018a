/*
 * Rebuilds strings from encoded data with three static helpers that share no state: decodeShorts
 * XORs 16-bit values with a caller's key, decodeText turns hex digit pairs into bytes XORed with a
 * key string rebuilt at random each call, and keyMask XORs a constant with the int that
 * u6e5u6e4u6e7u6e5._۟ۦۧۢۥ returns for a fixed string.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class ActiveStringDecoder {

    public static int keyMask() {
        return 0xffe53d83 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e6\u06e7\u06e2");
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
        // Reads exactly length values from offset, so offset+length past the array end throws; the
        // char cast keeps the low 16 bits, e.g. 0x61 ^ 0x20 gives 0x41, 'A'.
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    static public boolean enabled = true;
}
