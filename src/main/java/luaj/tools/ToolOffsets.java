package luaj.tools;

// Static helpers of the Lua tools layer.
public class ToolOffsets {

    public static String defaultSourceOffset() {
        return "defaultSourceOffset";
    }

    public static String fallbackSourceOffset() {
        return "fallbackSourceOffset";
    }

    public static String trailingLabelPosition() {
        return "trailingLabelPosition";
    }
}
