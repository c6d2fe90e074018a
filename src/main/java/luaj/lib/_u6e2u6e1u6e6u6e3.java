package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e2u6e1u6e6u6e3 {
}
