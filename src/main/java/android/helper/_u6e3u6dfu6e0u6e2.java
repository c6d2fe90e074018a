package android.helper;

// Helper class of the android.helper package.
public class _u6e3u6dfu6e0u6e2 {

    public static int _۟۠۠ۧۧ() {
        return 0;
    }
}
