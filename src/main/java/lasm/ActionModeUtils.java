package lasm;

// Helper class of the lasm package.
public class ActionModeUtils {

    public static int advanceGate() {
        return 1;
    }
}
