package luaj.lib;

// Static helpers of the Lua library layer.
public class ListHelpers {

    public static int state() {
        return -1;
    }
}
