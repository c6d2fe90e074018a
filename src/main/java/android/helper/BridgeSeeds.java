package android.helper;

// Helper class of the android.helper package.
public class BridgeSeeds {

    public static int guard() {
        return -1;
    }

    public static int seed() {
        return 0;
    }
}
