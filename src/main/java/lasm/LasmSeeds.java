package lasm;

// Helper class of the lasm package.
public class LasmSeeds {

    public static int seed() {
        return 0;
    }
}
