package android.helper;

// Helper class of the android.helper package.
public class StatusProbe {

    public static int probeValue() {
        return 1;
    }
}
