package android.helper;

// Helper class of the android.helper package.
public class EncodingDefaults {

    public static String encoding() {
        return "encoding";
    }
}
