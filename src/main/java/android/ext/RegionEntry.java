package android.ext;

// RegionEntry of the program.
public class RegionEntry {
}
