package android.codec;

public class _u6dfu6dfu6e1u6e1u6e7 {
}
