package android.lang;

/** Helper of the android.lang package, members as its callers use them. */
public class _u6dfu6e4u6e1u6e7u6e5 {
}
