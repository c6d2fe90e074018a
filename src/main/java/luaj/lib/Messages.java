package luaj.lib;

// Static helpers of the Lua library layer.
public class Messages {
}
