package lasm;

// Helper class of the lasm package.
public class SpinnerFlags {

    public static int spinnerFlag() {
        return 1;
    }
}
