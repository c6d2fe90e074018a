package lasm;

// Helper class of the lasm package.
public class ActionModeValues {

    public static int valueState() {
        return 1;
    }
}
