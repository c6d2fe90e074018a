package lasm;

// Helper class of the lasm package.
public class LasmOffsets {

    public static int currentLineLabelOffset() {
        return 0;
    }
}
