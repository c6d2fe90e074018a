package luaj;

// Static helpers used by the script engine.
public class _u6e8u6e8u6e3u6e0 {
}
