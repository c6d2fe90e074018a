package luaj;

// Static helpers used by the script engine.
public class _u6dfu6e4u6e5u6e3u6e4 {
}
