package android.helper;

// Helper class of the android.helper package.
public class _u6e4u6e1u6dfu6e1 {

    public static int _ۣ۟ۧۤۡ() {
        return 1;
    }

    public static int _ۨ۠ۢ۟() {
        return 0;
    }

    public static int _ۣ۟ۦۢ() {
        return 0;
    }
}
