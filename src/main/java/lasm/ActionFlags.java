package lasm;

// Helper class of the lasm package.
public class ActionFlags {

    public static int getRange() {
        return 1;
    }
}
