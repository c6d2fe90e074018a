package android.helper;

// Helper class of the android.helper package.
public class HelperChecks {

    public static int state() {
        return 1;
    }
}
