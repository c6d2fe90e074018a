package android.ext;

// VersionComparator of the program.
public class VersionComparator {
}
