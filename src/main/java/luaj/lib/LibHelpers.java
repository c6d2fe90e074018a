/*
 * Supplies fixed values through parameterless static methods that keep no state: the string
 * methods return fixed text, and the int methods return -1, except getDismissFlag, which returns
 * 0.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class LibHelpers {

    public static int endBound() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int getDismissFlag() {
        return 0;
    }

    public static String libHelpersTag() {
        return "libHelpersTag";
    }

    public static String syntax37() {
        return "syntax37";
    }

    public static String syntax42() {
        return "syntax42";
    }

    public static String syntax63() {
        return "syntax63";
    }

    public static int isReady() {
        return -1;
    }
}
