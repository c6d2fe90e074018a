package android.helper;

// Helper class of the android.helper package.
public class HelperKeys {

    public static int fallbackWhatKey() {
        return 0;
    }
}
