package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e3u6e2u6e0u6e1 {

    public static String _ۣ۟ۧ۠ۧ() {
        return "_ۣ۟ۧ۠ۧ";
    }

    public static int _ۨۦۣ۟() {
        return -1;
    }
}
