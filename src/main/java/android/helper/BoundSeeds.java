package android.helper;

// Helper class of the android.helper package.
public class BoundSeeds {

    public static int seed() {
        return 0;
    }
}
