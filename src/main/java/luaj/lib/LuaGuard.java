package luaj.lib;

// Static helpers of the Lua library layer.
public class LuaGuard {

    public static int gate() {
        return -1;
    }
}
