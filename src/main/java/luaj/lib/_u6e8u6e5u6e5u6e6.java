package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e8u6e5u6e5u6e6 {
}
