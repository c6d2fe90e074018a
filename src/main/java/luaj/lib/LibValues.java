package luaj.lib;

// Static helpers of the Lua library layer.
public class LibValues {

    public static String getKey() {
        return "getKey";
    }

    public static String seed() {
        return "seed";
    }

    public static String salt() {
        return "salt";
    }
}
