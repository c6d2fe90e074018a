package android.fix;

/** Helper of the android.fix package, members as its callers use them. */
public class u6e6u6e2u6e3u6e4 {
}
