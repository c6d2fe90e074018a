package lasm;

// Helper class of the lasm package.
public class LasmDecoder {

    public static int salt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
