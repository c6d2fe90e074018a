package android.helper;

// Helper class of the android.helper package.
public class _u6dfu6e5u6e0u6e2u6e2 {

    public static int _ۢۥۤۡ() {
        return 1;
    }

    public static int _۟ۡۥۤۧ() {
        return 0;
    }
}
