/*
 * Gathers static helpers: two identical XOR decoders for 16-bit values, a hex-pair decoder keyed
 * by random digits, thin wrappers over hashCode and Class.forName, and keyMask, which XORs a
 * constant with the hash of a fixed string. Several other decoders call hash from here to build
 * their own masks.
 */
package android.codec;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoder {

    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    public static String decodeShortsCopy(short[] chars, int offset, int length, int key) {
        char[] a = new char[length];
        for ( int i=0; i<length; i++ )
            a[i] = (char) (chars[i+offset] ^ key);
        return new String(a);
    }

    public static int hash(Object obj) {
        // A null obj throws NullPointerException; otherwise the object's own hashCode is returned
        // unchanged.
        int h = obj.hashCode();
        return h;
    }

    public static Class<?> classFor(String name) throws ClassNotFoundException {
        return Class.forName( name );
    }
    
    public static int keyMask() {
        // String.hashCode is fixed by the language specification, so this mask is the same on
        // every run.
        return 0xfffff92c ^ hash("\u06e7");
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
        // Needs an even-length s: for odd length, charAt(i+1) throws on the last pair.
        for (int i =0; i<s.length(); i+=2)
            bos.write((chars.indexOf(s.charAt(i))<<4) | chars.indexOf(s.charAt(i+1)));
        byte[] bytes = bos.toByteArray();
        int kb = keys.length();
        for ( int i=0,n=bytes.length; i<n; i++ )
            bytes[i] ^= keys.charAt(i%kb);
        int pos = 0;
        // does not end when bytes holds two or more entries
        for ( ; pos<bytes.length; pos = "".length()+1 ) {}
        return new String(bytes);
    }

    static public int width = 9;
}
