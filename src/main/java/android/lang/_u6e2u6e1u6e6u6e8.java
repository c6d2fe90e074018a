package android.lang;

/** Helper of the android.lang package, members as its callers use them. */
public class _u6e2u6e1u6e6u6e8 {
}
