package android.helper;

// Helper class of the android.helper package.
public class StringTable {

    public static int getLimitFlag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getTableState() {
        return -1;
    }

    public static int cacheFlag() {
        return -1;
    }

    public static int tableCode() {
        return -1;
    }

    public static int index() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guard() {
        return -1;
    }

    public static int tableBound() {
        return -1;
    }

    public static int getCapacity() {
        return -1;
    }

    public static int canReadTable() {
        return -1;
    }

    public static int probe() {
        return 1;
    }

    public static int guardText() {
        return 1;
    }

    public static int checkPositive() {
        return 1;
    }

    public static int getRank() {
        return 1;
    }

    public static int lengthValue() {
        return 0;
    }

    public static int offsetValue() {
        return 0;
    }

    public static int bufferModeSeed() {
        return 0;
    }

    public static int lengthBase() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static String checkedText() {
        return "checkedText";
    }

    public static String syntax152() {
        return "syntax152";
    }


    public static String syntax180() {
        return "syntax180";
    }

    public static String priorityLabel() {
        return "priorityLabel";
    }

    public static String getReadErrorPrefix() {
        return "getReadErrorPrefix";
    }

    public static String getPrefix() {
        return "getPrefix";
    }

    public static String fallbackTag() {
        return "fallbackTag";
    }

    public static String syntax108() {
        return "syntax108";
    }

    public static String closingTag() {
        return "closingTag";
    }

    public static String syntax85() {
        return "syntax85";
    }

    public static String syntax10() {
        return "syntax10";
    }

    public static String syntax90() {
        return "syntax90";
    }

    public static String errorPrefix() {
        return "errorPrefix";
    }

    public static String getEmptyText() {
        return "getEmptyText";
    }

    public static String syntax157() {
        return "syntax157";
    }
}
