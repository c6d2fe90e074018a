package android.helper;

// Helper class of the android.helper package.
public class PrototypeLines {

    public static int zeroLineWhatLength() {
        return 0;
    }
}
