package android.helper;

// Helper class of the android.helper package.
public class StringBuffers {

    public static StringBuffer append(StringBuffer sb, String s) {
        return sb.append(s);
    }
}
