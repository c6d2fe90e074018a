package android.helper;

// Helper class of the android.helper package.
public class SeedTable {

    public static int getValue() {
        return 0;
    }
}
