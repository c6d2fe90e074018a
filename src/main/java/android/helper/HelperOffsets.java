package android.helper;

// Helper class of the android.helper package.
public class HelperOffsets {

    public static int fallbackShortSourceOffset() {
        return 0;
    }
}
