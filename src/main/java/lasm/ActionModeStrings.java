/*
 * The guard method returns the constant 1, and each of three String methods returns a literal
 * equal to its own method name.
 */
package lasm;

// Helper class of the lasm package.
public class ActionModeStrings {

    public static int guard() {
        return 1;
    }

    public static String syntax69() {
        return "syntax69";
    }

    public static String badRegisterMessage() {
        return "badRegisterMessage";
    }

    public static String syntax34() {
        return "syntax34";
    }
}
