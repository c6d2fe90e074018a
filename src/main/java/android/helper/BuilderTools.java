package android.helper;

// Helper class of the android.helper package.
public class BuilderTools {

    public static int closingLabelKey() {
        return 0;
    }

    public static int tailCallLabelOffset() {
        return 0;
    }

    public static int fallbackShortSourceLength() {
        return 0;
    }

    public static int nameLabelLength() {
        return 0;
    }
}
