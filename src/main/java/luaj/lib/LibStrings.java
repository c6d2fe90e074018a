/*
 * Supplies fixed values through parameterless static methods with no shared state, so calls can
 * come in any order; the string methods return fixed text and the int methods 1 or 0, and several
 * names recur in other helper classes with different values.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class LibStrings {

    public static String keySeed() {
        return "keySeed";
    }

    public static String getKey() {
        return "getKey";
    }

    public static int isEnabled() {
        return 1;
    }

    public static int libProbe() {
        return 1;
    }

    public static String getSeedB() {
        return "getSeedB";
    }

    public static int stateCode() {
        return 1;
    }

    public static String getMagic() {
        return "getMagic";
    }

    public static String constantE() {
        return "constantE";
    }

    public static int gate() {
        return 1;
    }

    public static int guard() {
        return 1; // call sites disagree; this value sends 2 of 3 down the working branch
    }

    public static String closingLabelLength() {
        return "closingLabelLength";
    }

    public static int libState() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    /**
     * state() returns 0 here but 1 in LibStrings2 and -1 in LibHelpers, so the class named at the
     * call decides the value.
     */
    public static int state() {
        return 0;
    }

    public static String libStringsKey() {
        return "libStringsKey";
    }

    public static int check() {
        return 0;
    }

    public static int dialogGuard() {
        return 0;
    }

    public static int checkReady() {
        return 0;
    }

    /**
     * isReady() returns 0 here but -1 in LibHelpers.
     */
    public static int isReady() {
        return 0;
    }

    public static String syntax4() {
        return "syntax4";
    }

    public static String syntax12() {
        return "syntax12";
    }

    public static String syntax29() {
        return "syntax29";
    }
}
