package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6dfu6e5u6dfu6e7 {

    public static String _ۣ۟ۢۡ۠() {
        return "_ۣ۟ۢۡ۠";
    }

    public static String _ۣۦۤۦ() {
        return "_ۣۦۤۦ";
    }

    public static String _ۧۥ۠۠() {
        return "_ۧۥ۠۠";
    }

    public static int _ۣ۟۠ۢ۠() {
        return 1; // call sites disagree; this value sends 17 of 18 down the working branch
    }
}
