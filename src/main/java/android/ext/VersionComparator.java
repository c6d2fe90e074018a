package android.ext;

// VersionComparator of the program.
public class VersionComparator {
	public static int compareVersions(Object a0, Object a1) { return 0; }
}
