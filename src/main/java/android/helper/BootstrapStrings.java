package android.helper;

// Helper class of the android.helper package.
public class BootstrapStrings {

    public static int gateScript() {
        return -1;
    }
}
