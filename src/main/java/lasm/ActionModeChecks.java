package lasm;

// Helper class of the lasm package.
public class ActionModeChecks {

    public static int gate() {
        return 1;
    }
}
