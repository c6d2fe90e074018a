package android.fix;

/** Helper of the android.fix package, members as its callers use them. */
public class _u6dfu6e6u6e7u6e6u6df {
}
