/*
 * Constant accessors with no state: twenty-one int methods return 1, three return -1 (level, gate
 * and getCheckFlag), three return 0, and three String methods return literals matching their own
 * names. No method takes input or dispatches anything, so results are fixed and call order does
 * not matter.
 */
package lasm;

// Helper class of the lasm package.
public class SearchEventDispatcher {

    /**
     * Returns -1, one of only three negative results in this class; the next method returns 1.
     */
    public static int level() {
        return -1;
    }

    public static int searchFlag() {
        return 1;
    }

    public static int gate() {
        return -1;
    }

    public static int getEventCode() {
        return 1;
    }

    public static int getEventState() {
        return 1;
    }

    public static int positionFlag() {
        return 1;
    }

    public static int getPosition() {
        return 1;
    }

    public static int cacheFlag() {
        return 1;
    }

    public static int searchCode() {
        return 1;
    }

    public static int pendingCount() {
        return 1;
    }

    public static int dispatchState() {
        return 1;
    }

    public static int dispatcherProbe() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int startedGuard() {
        return 1;
    }

    public static int clampFlag() {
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

    public static int searchState() {
        return 1;
    }

    /**
     * Returns -1, unlike the methods around it, which return 1.
     */
    public static int getCheckFlag() {
        return -1;
    }

    public static int gateEditText() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int guardIds() {
        return 1;
    }

    /**
     * This method and the two after it return 0.
     */
    public static int getValue() {
        return 0;
    }

    public static int lengthValue() {
        return 0;
    }

    public static int bufferModeSeed() {
        return 0;
    }

    /**
     * Returns the literal text quadOddPrefix rather than a computed prefix.
     */
    public static String quadOddPrefix() {
        return "quadOddPrefix";
    }

    public static String hexPrefix() {
        return "hexPrefix";
    }

    public static String offsetSeparator() {
        return "offsetSeparator";
    }
}
