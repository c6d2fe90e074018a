package luaj.lib;

// Static helpers of the Lua library layer.
public class _u6e3u6e7u6e8u6e6 {
}
