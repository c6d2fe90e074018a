/*
 * Supplies fixed values through parameterless static methods with no state behind them; the string
 * methods return fixed text and every int method returns -1 except platformState.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class PlatformStrings {

    public static String getKey() {
        return "getKey";
    }

    public static int platformProbe() {
        return -1;
    }

    public static String getKeyA() {
        return "getKeyA";
    }

    public static String getKeyB() {
        return "getKeyB";
    }

    /**
     * limit() is -1, below every non-negative int.
     */
    public static int limit() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    /**
     * The single int method in this class that returns 1.
     */
    public static int platformState() {
        return 1;
    }

    public static int minLevel() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardMode() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static String syntax159() {
        return "syntax159";
    }

    public static int checkOffset() {
        return -1;
    }
}
