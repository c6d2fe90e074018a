package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6dfu6e5u6e3u6e1 {
}
