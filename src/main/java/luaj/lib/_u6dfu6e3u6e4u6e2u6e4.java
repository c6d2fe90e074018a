package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6e3u6e4u6e2u6e4 {
}
