package luaj.tools;

// Static helpers of the Lua tools layer.
public class ToolOffsets {
}
