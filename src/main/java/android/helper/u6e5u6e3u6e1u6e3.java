package android.helper;

// Helper class of the android.helper package.
public class u6e5u6e3u6e1u6e3 {
}
