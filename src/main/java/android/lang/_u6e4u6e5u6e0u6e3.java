package android.lang;

/** Helper of the android.lang package, members as its callers use them. */
public class _u6e4u6e5u6e0u6e3 {
}
