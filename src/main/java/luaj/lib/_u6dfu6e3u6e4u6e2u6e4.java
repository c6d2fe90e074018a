/*
 * Supplies fixed values through parameterless static methods that keep no state: four return fixed
 * strings and one returns the int 1.
 */
package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6e3u6e4u6e2u6e4 {

    public static String _ۣ۟۟ۢۤ() {
        return "_ۣ۟۟ۢۤ";
    }

    public static String _ۣۤۢۡ() {
        return "_ۣۤۢۡ";
    }

    public static String _ۣۡۦۧ() {
        return "_ۣۡۦۧ";
    }

    public static String _۟ۧ۠ۥ۟() {
        return "_۟ۧ۠ۥ۟";
    }

    public static int _ۣۣۢۢ() {
        return 1;
    }
}
