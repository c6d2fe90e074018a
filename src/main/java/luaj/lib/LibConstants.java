package luaj.lib;

// Static helpers of the Lua library layer.
public class LibConstants {

    public static int getOptionalFlag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }
}
