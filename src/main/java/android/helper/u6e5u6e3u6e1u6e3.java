package android.helper;

// Helper class of the android.helper package.
public class u6e5u6e3u6e1u6e3 {

    public static int _ۧۤۤۨ() {
        return 0;
    }

    public static int _ۣۤۤ۟() {
        return 0;
    }

    public static int _۟ۡۧۡۤ() {
        return 0;
    }

    public static int ۥۤۦ() {
        return 0;
    }
}
