package luaj.lib;

// Static helpers of the Lua library layer.
public class ModeHelpers {

    public static int guard() {
        return -1;
    }
}
