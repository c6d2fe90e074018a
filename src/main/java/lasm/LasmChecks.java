package lasm;

// Helper class of the lasm package.
public class LasmChecks {

    public static int state() {
        return 1;
    }
}
