package android.ext;

// SizeCounters of the program.
public class SizeCounters {
	public int limit;
}
