package luaj;

// Engine value type.
public class _u30e {
}
