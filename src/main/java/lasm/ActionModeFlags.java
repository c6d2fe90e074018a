/*
 * Static accessors return fixed values: eighteen int methods return 1, four return 0, and seven
 * String methods return a literal equal to their own method name. The dismiss method closes a
 * dialog that is passed in as a plain Object. There are no fields or shared state, so results
 * never depend on call order.
 */
package lasm;

// Helper class of the lasm package.
public class ActionModeFlags {

    public static int restoreFlag() {
        return 1;
    }

    public static int getFlagsState() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int signal() {
        return 1;
    }

    public static int getFlagA() {
        return 1;
    }

    public static int cacheFlag() {
        return 1;
    }

    public static int getBits() {
        return 1;
    }

    public static int flagsState() {
        return 1;
    }

    public static int mode() {
        return 1;
    }

    public static int actionFlag() {
        return 1;
    }

    public static int probeA() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int actionModeLevel() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int dataLevel() {
        return 1;
    }

    /**
     * From here through nameSeed the int methods return 0 instead of 1.
     */
    public static int lengthKey() {
        return 0;
    }

    public static int getSeedR() {
        return 0;
    }

    public static int sizeKey() {
        return 0;
    }

    public static int nameSeed() {
        return 0;
    }

    /**
     * Returns the literal text of its own name; the six String methods after it follow the same
     * pattern.
     */
    public static String separator() {
        return "separator";
    }

    public static String syntax91() {
        return "syntax91";
    }

    public static String syntax31() {
        return "syntax31";
    }

    public static String syntax3() {
        return "syntax3";
    }

    public static String syntax103() {
        return "syntax103";
    }

    public static String shellName() {
        return "shellName";
    }

    public static String getPackagePrefix() {
        return "getPackagePrefix";
    }

    /**
     * Casts the argument to android.content.DialogInterface before calling dismiss. A null
     * argument throws NullPointerException, and an object of any other type throws
     * ClassCastException.
     */
    public static void dismiss(Object dialog) {
        ((android.content.DialogInterface) dialog).dismiss();
    }

}
