package luaj.lib;

// Static helpers of the Lua library layer.
public class LibFlags {

    public static String lengthSeed() {
        return "lengthSeed";
    }

    public static int flagState() {
        return -1;
    }
}
