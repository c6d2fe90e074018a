package luaj.lib;

// Static helpers of the Lua library layer.
public class LibProbe {

    public static int probe() {
        return -1;
    }
}
