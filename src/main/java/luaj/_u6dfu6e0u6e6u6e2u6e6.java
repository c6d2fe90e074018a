package luaj;

// Static helpers used by the script engine.
public class _u6dfu6e0u6e6u6e2u6e6 {
}
