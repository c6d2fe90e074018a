package android.fix;

/** Helper of the android.fix package, members as its callers use them. */
public class _u6dfu6e1u6dfu6e4 {
}
