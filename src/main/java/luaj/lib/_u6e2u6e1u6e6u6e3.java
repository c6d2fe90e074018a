/*
 * Supplies fixed values through parameterless static methods that keep no state: four return fixed
 * strings and one returns the int 1.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e2u6e1u6e6u6e3 {

    public static String _۟ۤۡ۟ۦ() {
        return "_۟ۤۡ۟ۦ";
    }

    public static String ۦۧۡۨ() {
        return "ۦۧۡۨ";
    }

    public static String _۟ۤ۠ۢۥ() {
        return "_۟ۤ۠ۢۥ";
    }

    public static String _ۣۢۡۧ() {
        return "_ۣۢۡۧ";
    }

    public static int _ۢ۟ۤۥ() {
        return 1;
    }
}
