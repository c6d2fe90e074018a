package android.helper;

// Helper class of the android.helper package.
public class _u6e0u6e6u6e4u6e3 {

    public static int _ۣ۟ۡۡۡ() {
        return -1;
    }

    public static int _۟ۢۤۥ۠() {
        return 0;
    }

    public static int _۟ۤ۟ۨ() {
        return 0;
    }
}
