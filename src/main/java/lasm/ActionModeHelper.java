package lasm;

// Helper class of the lasm package.
public class ActionModeHelper {

    public static int guardValue() {
        return 1;
    }

    public static int offsetValue() {
        return 0;
    }
}
