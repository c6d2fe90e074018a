package android.lang;

/** Helper of the android.lang package, members as its callers use them. */
public class _u6dfu6e7u6e6u6e2u6e8 {
}
