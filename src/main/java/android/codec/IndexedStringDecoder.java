package android.codec;

import java.io.ByteArrayOutputStream;

public class IndexedStringDecoder {

    public static int keyMask() {
        // The mask depends only on String.hashCode of a constant, so it does not change between
        // runs.
        return 0x1ac9d5 ^ CoreStringDecoder.hash("\u06e8\u06e5\u06e6");
    }
    
    /**
     * Only the low 16 bits of key affect each char. offset + length must not exceed chars.length.
     */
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
        // The pair "7e" gives (7 << 4) | 14 = 0x7e. An odd-length s throws at charAt(i+1).
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        String tmp = "a";
        // never ends, tmp is always set back to "a"
        while (tmp.length()>0) {
            tmp = "";
            if ("".length()==0)
                tmp = "a";
        }
        int kb = keys.length();
        for ( int i=0,n=tmp.length(); i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        int pos = 0;
        // does not end when bytes holds two or more entries
        for ( ; pos<bytes.length; pos = "".length()+1 ) {}
        return new String(bytes);
    }

    static public int base = 92;
}
