package android.helper;

// Helper class of the android.helper package.
public class u6e6u6e1u6e3u6e6 {

    public static int _۟ۡۦ۟۠() {
        return 1;
    }

    public static int ۥۨۨۦ() {
        return 0;
    }
}
