package luaj.tools;

// Static helpers of the Lua tools layer.
public class ToolLengths {

    public static String lineDefinedLabelLength() {
        return "lineDefinedLabelLength";
    }
}
