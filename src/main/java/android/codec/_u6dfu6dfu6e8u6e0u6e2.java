package android.codec;

public class _u6dfu6dfu6e8u6e0u6e2 {
}
