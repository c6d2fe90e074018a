package android.app;

// _u6e1u6e5u6e1u6e1: program helper.
public class _u6e1u6e5u6e1u6e1 {
}
