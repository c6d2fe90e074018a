package lasm;

// Helper class of the lasm package.
public class LasmLabels {

    public static int guard() {
        return 1;
    }

    public static int varargLabelOffset() {
        return 0;
    }
}
