package lasm;

// Helper class of the lasm package.
public class LasmHelper {

    public static int state() {
        return 1;
    }
}
