package android.lang;

/** Helper of the android.lang package, members as its callers use them. */
public class ZipEntryHelper {
}
