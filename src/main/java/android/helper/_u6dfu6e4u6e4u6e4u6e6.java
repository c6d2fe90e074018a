package android.helper;

// Helper class of the android.helper package.
public class _u6dfu6e4u6e4u6e4u6e6 {
}
