package android.helper;

// Helper class of the android.helper package.
public class _u6e2u6e2u6e8u6e5 {
}
