package android.helper;

// Helper class of the android.helper package.
public class LuaSetter {

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int mask() {
        return 0;
    }
}
