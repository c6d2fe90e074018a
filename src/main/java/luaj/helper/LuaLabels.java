package luaj.helper;

// Static helpers of the Lua library layer.
public class LuaLabels {

    public static int state() {
        return -1;
    }
}
