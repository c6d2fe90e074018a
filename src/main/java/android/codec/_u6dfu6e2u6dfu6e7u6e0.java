package android.codec;

public class _u6dfu6e2u6dfu6e7u6e0 {
}
