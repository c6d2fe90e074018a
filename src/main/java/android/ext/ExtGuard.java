package android.ext;

// ExtGuard of the program.
public class ExtGuard {
	// Gate value: its only call site takes the working branch on a non-positive value.
	public static int guard() { return -1; }
}
