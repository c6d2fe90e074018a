/*
 * Supplies fixed values through parameterless static methods that keep no state; the string
 * methods return fixed text, the int methods 1 or 0.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class LibStrings2 {

    public static int lib2Probe() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static String constantC() {
        return "constantC";
    }

    public static int probe() {
        return 1;
    }

    public static int isAppContextKept() {
        return 0;
    }

    public static int checkLevel() {
        return 1;
    }

    public static int getMinIndex() {
        return 0;
    }

    /**
     * guard() returns 0 here but 1 in LibStrings and -1 in Messages.
     */
    public static int guard() {
        return 0;
    }

    public static String syntax77() {
        return "syntax77";
    }

    public static String syntax144() {
        return "syntax144";
    }

    public static String syntax176() {
        return "syntax176";
    }

    public static int positionGuard() {
        return 0;
    }
}
