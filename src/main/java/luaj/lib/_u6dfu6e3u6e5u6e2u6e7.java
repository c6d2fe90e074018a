package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6e3u6e5u6e2u6e7 {

    public static String _۟ۡ۟ۨ() {
        return "_۟ۡ۟ۨ";
    }

    public static int _۟ۧۤۡۡ() {
        return -1;
    }

    public static String _۟۠ۨۡ۠() {
        return "_۟۠ۨۡ۠";
    }
}
