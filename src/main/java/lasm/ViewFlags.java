package lasm;

// Helper class of the lasm package.
public class ViewFlags {

    public static int flag() {
        return 1;
    }

    public static int checkViewFlag() {
        return 1;
    }
}
