package android.helper;

// Helper class of the android.helper package.
public class ConfigFlags {

    public static int canUseConfig() {
        return 1;
    }

    public static int configFlagState() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int getAmount() {
        return -1;
    }
}
