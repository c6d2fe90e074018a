package android.helper;

// Helper class of the android.helper package.
public class ListHelpers {

    public static int state() {
        return -1;
    }

    public static int levelOf() {
        return -1;
    }
}
