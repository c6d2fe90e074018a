package android.ext;

// RegionEntry of the program.
public class RegionEntry {
	public long end;
	public long start;
}
