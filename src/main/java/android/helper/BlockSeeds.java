package android.helper;

// Helper class of the android.helper package.
public class BlockSeeds {

    public static int guard() {
        return -1;
    }

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
