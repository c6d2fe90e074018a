package lasm;

// Helper class of the lasm package.
public class ActionModeConfig {

    public static int priorityLevel() {
        return 1;
    }
}
