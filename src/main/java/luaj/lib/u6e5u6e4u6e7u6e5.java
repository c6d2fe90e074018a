package luaj.lib;

// Static helpers of the Lua library layer.
public class u6e5u6e4u6e7u6e5 {
}
