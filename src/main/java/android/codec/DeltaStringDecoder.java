/*
 * Turns encoded input back into strings: decodeShorts XORs a slice of 16-bit values with a key,
 * decodeText decodes hex pairs and XORs each byte with a random digit string, and keyMask XORs a
 * constant with CoreStringDecoder.hash of a fixed string.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

public class DeltaStringDecoder {

    public static int keyMask() {
        return 0x1ac1c1 ^ CoreStringDecoder.hash("\u06e6\u06e1\u06e5");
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
            // r is 0..9, so i ^ r stays within 0..15 and adds one or two decimal digits, e.g. i=8,
            // r=7 adds "15".
            keys = keys + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        int pos = 0;
        // does not end when bytes holds two or more entries
        for ( ; pos<bytes.length; pos = "".length()+1 ) {}
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

    static public int delta = -10;
}
