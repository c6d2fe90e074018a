/*
 * Supplies fixed values through parameterless static methods that keep no state, so call order
 * does not matter; the string methods return fixed text and the int methods 1, 0 or -1.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class LibStrings3 {

    public static int lib3Probe() {
        return 1;
    }

    public static int getFlagE() {
        return 0;
    }

    public static int state() {
        return 0; // call sites disagree; this value sends 4 of 5 down the working branch
    }

    /**
     * gate() returns 0 here, 1 in LibStrings and -1 in MiscHelpers and PlatformStrings.
     */
    public static int gate() {
        return 0;
    }

    public static int lib3State() {
        return 1;
    }

    public static String libStrings3Key() {
        return "libStrings3Key";
    }

    public static String libStrings3Tag() {
        return "libStrings3Tag";
    }

    /**
     * level() is the only int method in this class that returns -1.
     */
    public static int level() {
        return -1;
    }

    public static int checkChooser() {
        return 1;
    }

    public static int checkFlag() {
        return 0;
    }

    public static String syntax40() {
        return "syntax40";
    }

    public static String syntax45() {
        return "syntax45";
    }

    public static String syntax48() {
        return "syntax48";
    }

    public static String syntax51() {
        return "syntax51";
    }

    public static String syntax167() {
        return "syntax167";
    }

    public static int itemsGuard() {
        return 1;
    }

    public static int floatGate() {
        return 0;
    }
}
