package android.helper;

// Helper class of the android.helper package.
public class HelperPositions {

    public static int whatLabelOffset() {
        return 0;
    }
}
