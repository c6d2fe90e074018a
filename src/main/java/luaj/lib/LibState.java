package luaj.lib;

// Static helpers of the Lua library layer.
public class LibState {

    public static int stringLevel() {
        return 0;
    }

    public static int checkLibState() {
        return 0;
    }
}
