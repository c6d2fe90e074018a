package android.helper;

// Helper class of the android.helper package.
public class TextFlags {

    public static int checkTextFlag() {
        return 1;
    }
}
