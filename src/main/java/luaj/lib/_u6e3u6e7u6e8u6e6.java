package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e3u6e7u6e8u6e6 {

    public static String _ۣۣۡ۠() {
        return "_ۣۣۡ۠";
    }

    public static String _ۣ۟ۧۥ۠() {
        return "_ۣ۟ۧۥ۠";
    }

    public static int _۟ۧ۟ۧۢ() {
        return -1;
    }
}
