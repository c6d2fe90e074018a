/*
 * Decodes strings two ways: decodeShorts XORs 16-bit values with a key, and decodeText turns hex
 * pairs into bytes XORed with digits drawn at random per call. keyMask mixes a constant with an
 * int from u6e5u6e4u6e7u6e5._۟ۦۧۢۥ.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class ScaledStringDecoder {

    public static int keyMask() {
        return 0x1ab2ee ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e2\u06e5\u06e2");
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
            chars = chars + Integer.toHexString(i);
            keys = keys + (i ^ (int) (Math.random() * 10));
        }
        // never ends, chars is never empty here
        while ( chars.length()>0 ) {}
        // Capacity s.length()/2 is one byte per hex pair.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

    static public int scale = -35;
}
