package android.fix;

/** Helper of the android.fix package, members as its callers use them. */
public class ConfigFlags {
}
