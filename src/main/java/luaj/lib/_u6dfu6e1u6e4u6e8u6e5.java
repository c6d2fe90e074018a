package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6e1u6e4u6e8u6e5 {

    public static String _۟ۥۨۧ() {
        return "_۟ۥۨۧ";
    }

    public static String _ۡۦۤۦ() {
        return "_ۡۦۤۦ";
    }

    public static int _۟ۤۨۢۧ() {
        return 1;
    }
}
