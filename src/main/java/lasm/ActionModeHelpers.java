package lasm;

// Helper class of the lasm package.
public class ActionModeHelpers {

    public static int getSeedM() {
        return 0;
    }
}
