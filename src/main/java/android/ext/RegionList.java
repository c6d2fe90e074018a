package android.ext;

// RegionList of the program.
public class RegionList {
}
