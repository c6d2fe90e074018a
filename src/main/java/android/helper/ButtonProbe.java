package android.helper;

// Helper class of the android.helper package.
public class ButtonProbe {

    public static int buttonCode() {
        return -1;
    }
}
