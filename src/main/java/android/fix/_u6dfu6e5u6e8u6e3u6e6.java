package android.fix;

/** Helper of the android.fix package, members as its callers use them. */
public class _u6dfu6e5u6e8u6e3u6e6 {
}
