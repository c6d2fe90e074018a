package android.helper;

// Helper class of the android.helper package.
public class HelperLabels {

    public static int nameWhatLabelKey() {
        return 0;
    }

    public static int paramsLabelKey() {
        return 0;
    }
}
