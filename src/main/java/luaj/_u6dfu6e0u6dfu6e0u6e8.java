package luaj;

// Static helpers used by the script engine.
public class _u6dfu6e0u6dfu6e0u6e8 {
}
