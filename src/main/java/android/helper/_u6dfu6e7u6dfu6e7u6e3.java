package android.helper;

// Helper class of the android.helper package.
public class _u6dfu6e7u6dfu6e7u6e3 {
}
