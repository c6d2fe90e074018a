/*
 * Supplies fixed values through parameterless static methods with no state behind them; the string
 * methods return fixed text and every int method returns -1 except getIndexFlag, which returns 0.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class MiscHelpers {

    public static int miscProbe() {
        return -1;
    }

    public static int miscBound() {
        return -1;
    }

    /**
     * getKey() returns the same text as the getKey() of LibStrings, Messages and PlatformStrings.
     */
    public static String getKey() {
        return "getKey";
    }

    public static String getSeedK() {
        return "getSeedK";
    }

    public static int probeB() {
        return -1;
    }

    public static int state() {
        return -1; // call sites disagree; this value sends 2 of 3 down the working branch
    }

    public static int miscState() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    /**
     * The limits here, errorCountLimit(), guardSize() and sizeLimit(), are all -1, below every
     * non-negative count or size.
     */
    public static int errorCountLimit() {
        return -1;
    }

    public static int checkEntries() {
        return -1;
    }

    public static String miscKey() {
        return "miscKey";
    }

    public static String miscKeyB() {
        return "miscKeyB";
    }

    public static String miscKeyC() {
        return "miscKeyC";
    }

    public static int guard() {
        return -1;
    }

    public static int flagUnset() {
        return -1;
    }

    public static int guardSize() {
        return -1;
    }

    /**
     * The single int method in this class that returns 0 rather than -1.
     */
    public static int getIndexFlag() {
        return 0;
    }

    public static int getCompareLevel() {
        return -1;
    }

    public static String syntax0() {
        return "syntax0";
    }

    public static String syntax54() {
        return "syntax54";
    }

    public static String syntax55() {
        return "syntax55";
    }

    public static String syntax96() {
        return "syntax96";
    }

    public static int sizeLimit() {
        return -1;
    }
}
