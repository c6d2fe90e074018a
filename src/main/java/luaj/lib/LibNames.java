package luaj.lib;

// Static helpers of the Lua library layer.
public class LibNames {

    public static String getKey() {
        return "getKey";
    }
}
