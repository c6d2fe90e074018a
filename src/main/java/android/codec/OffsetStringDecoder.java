/*
 * Rebuilds strings from encoded data: decodeShorts XORs 16-bit values with a key, decodeText reads
 * hex pairs and XORs each byte with randomly drawn digits, and keyMask XORs a constant with the
 * int u6e5u6e4u6e7u6e5._۟ۦۧۢۥ returns for a fixed string.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

import luaj.lib.u6e5u6e4u6e7u6e5;

public class OffsetStringDecoder {

    public static int keyMask() {
        return 0xffe55537 ^ u6e5u6e4u6e7u6e5._۟ۦۧۢۥ("\u06e0\u06df\u06e7");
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
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        // Bytes are XORed with the codes of digits '0' to '9' (0x30 to 0x39), e.g. 0x41 ^ '3'
        // gives 0x72; the key repeats every kb bytes.
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        return new String(bytes);
    }

    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    static public int factor = 29;
}
