package android.helper;

// Helper class of the android.helper package.
public class StringTable2 {

    public static int guardIndex() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int uiState() {
        return 1;
    }

    public static int indexFlag() {
        return 1;
    }

    public static int canWrite() {
        return 1;
    }

    public static int table2Probe() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int checkIndex() {
        return 1;
    }

    public static int formatGuard() {
        return 1;
    }

    public static int fieldState() {
        return 1;
    }

    public static int checkShowFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getShowFlag() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int guardDialog() {
        return 1;
    }

    public static int getMaxFlag() {
        return 1;
    }

    public static int getReadFlag() {
        return 1;
    }

    public static int nonNegativeC() {
        return 1;
    }

    public static int keyBase() {
        return 0;
    }

    public static int openLengthSeed() {
        return 0;
    }

    public static int openStartSeed() {
        return 0;
    }

    public static int keyValue() {
        return 0;
    }

    public static int accessSeed() {
        return 0;
    }

    public static String getNullTag() {
        return "getNullTag";
    }

    public static String getBuilderPrefix() {
        return "getBuilderPrefix";
    }

    public static String separator() {
        return "separator";
    }

    public static String memoryErrorMessage() {
        return "memoryErrorMessage";
    }

    public static String getSaveStatePrefix() {
        return "getSaveStatePrefix";
    }

    public static String syntax131() {
        return "syntax131";
    }

    public static String syntax43() {
        return "syntax43";
    }

    public static String truncationPrefix() {
        return "truncationPrefix";
    }
}
