package luaj.lib;

// Static helpers of the Lua library layer.
public class ModeHelper {

    public static int guardValue() {
        return -1;
    }
}
