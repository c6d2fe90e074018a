package android.helper;

// Helper class of the android.helper package.
public class AppRuntimeUtils {

    public static int flag() {
        return -1;
    }

    public static int phase() {
        return -1;
    }

    public static int keyState() {
        return -1;
    }

    public static int getFlagD() {
        return -1;
    }

    public static int checkPanelState() {
        return 1;
    }

    public static int state() {
        return -1;
    }

    public static int runtimeProbe() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getRuntimeCode() {
        return -1;
    }

    public static int getRuntimeState() {
        return -1;
    }

    public static int flagA() {
        return -1;
    }

    public static int isReady() {
        return 1;
    }

    public static int appRuntimeCode() {
        return -1;
    }

    public static int getValueFlag() {
        return -1;
    }

    public static int seedValue() {
        return 0;
    }

    public static String getDefaultTerm() {
        return "getDefaultTerm";
    }

    public static String getSecondName() {
        return "getSecondName";
    }

    public static String syntax133() {
        return "syntax133";
    }

    public static String getLabel() {
        return "getLabel";
    }

    public static String getToggleName() {
        return "getToggleName";
    }

    public static String getEntryName() {
        return "getEntryName";
    }
}
