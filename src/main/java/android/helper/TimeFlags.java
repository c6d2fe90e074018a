package android.helper;

// Helper class of the android.helper package.
public class TimeFlags {

    public static int getTimeFlag() {
        return -1;
    }
}
