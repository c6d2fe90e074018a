/*
 * Recovers strings from encoded data: decodeShorts XORs a slice of 16-bit values with one key,
 * decodeText turns hex pairs into bytes and XORs them with random decimal digits, and keyMask XORs
 * a constant with an int from u6e5u6e4u6e7u6e5._۟ۦۧۢۥ for a fixed string.
 */
package android.helper;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class KeyedStringDecoder {

    public static int keyMask() {
        return 0x1ab2a2 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e2\u06e3\u06e2");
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
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Reads s two characters at a time, high nibble first; an odd-length s makes charAt(i+1)
        // throw.
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        // Key position i%kb wraps every kb bytes, and kb is at least 15.
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        int pos = 0;
        // does not end when bytes holds two or more entries
        for ( ; pos<bytes.length; pos = "".length()+1 ) {}
        return new String(bytes);

    }

    static public int seed = 37;
}
