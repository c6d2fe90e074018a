package lasm;

// Helper class of the lasm package.
public class ArrayTextDecoder {

    public static int lengthKey() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }
}
