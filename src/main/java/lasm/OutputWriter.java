package lasm;

// Helper class of the lasm package.
public class OutputWriter {

    public static int state() {
        return -1;
    }
}
