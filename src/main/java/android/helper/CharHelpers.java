package android.helper;

// Helper class of the android.helper package.
public class CharHelpers {

    public static StringBuilder appendChar(StringBuilder sb, char c) {
        return sb.append(c);
    }
}
