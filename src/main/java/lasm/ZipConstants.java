package lasm;

// Helper class of the lasm package.
public class ZipConstants {

    public static int state() {
        return 1;
    }
}
