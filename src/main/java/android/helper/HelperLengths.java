package android.helper;

// Helper class of the android.helper package.
public class HelperLengths {

    public static int paramsLabelLength() {
        return 0;
    }
}
