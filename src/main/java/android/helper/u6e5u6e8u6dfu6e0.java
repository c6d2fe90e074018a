package android.helper;

// Helper class of the android.helper package.
public class u6e5u6e8u6dfu6e0 {

    public static int _ۡۦۧۨ() {
        return 1;
    }

    public static int _ۤۢۥ() {
        return 0;
    }

    public static int _۟۠ۨ۟ۡ() {
        return 0;
    }
}
