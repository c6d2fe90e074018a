package luaj.lib;

// Static helpers of the Lua library layer.
public class LibChecks {

    public static int state() {
        return -1;
    }
}
