package android.helper;

// Helper class of the android.helper package.
public class _u6e0u6e6u6e4u6e3 {
}
