/*
 * Supplies fixed values through parameterless static methods with no state behind them; the string
 * methods return fixed text and every int method returns -1 except getFlagB.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class Messages {

    public static String offsetSeed() {
        return "offsetSeed";
    }

    public static String getKey() {
        return "getKey";
    }

    public static int comparisonBound() {
        return -1;
    }

    public static String getSeedAA() {
        return "getSeedAA";
    }

    public static int getShortGate() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int messagesState() {
        return -1;
    }

    public static int menuGuard() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    /**
     * The single int method in this class that returns 1, not -1.
     */
    public static int getFlagB() {
        return 1;
    }

    public static int isActive() {
        return -1;
    }

    public static String syntax59() {
        return "syntax59";
    }

    public static int stateFlag() {
        return -1;
    }
}
