package android.helper;

// Helper class of the android.helper package.
public class u6e5u6e8u6dfu6e0 {
}
