package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e8u6e5u6e5u6e6 {

    public static String _ۣۤۢ۟() {
        return "_ۣۤۢ۟";
    }

    public static String _۟ۧۢۦۢ() {
        return "_۟ۧۢۦۢ";
    }

    public static String _ۤۧۧۤ() {
        return "_ۤۧۧۤ";
    }

    public static int _۠ۥۡۦ() {
        return -1;
    }
}
