package android.helper;

// Helper class of the android.helper package.
public class _u6dfu6e4u6e4u6e4u6e6 {

    public static int _۟۟۟۠ۨ() {
        return -1;
    }

    public static int _۟ۥۤۡۤ() {
        return 0;
    }

    public static int _۟ۤۧۡ۠() {
        return 0;
    }
}
