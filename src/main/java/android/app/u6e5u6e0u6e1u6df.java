package android.app;

// u6e5u6e0u6e1u6df: program helper.
public class u6e5u6e0u6e1u6df {
}
