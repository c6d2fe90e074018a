package lasm;

// Helper class of the lasm package.
public class LasmValues {

    public static int seed() {
        return 0;
    }
}
