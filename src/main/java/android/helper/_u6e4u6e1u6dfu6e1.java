package android.helper;

// Helper class of the android.helper package.
public class _u6e4u6e1u6dfu6e1 {
}
