/*
 * Static operations that create a region entry from two strings and a long, or find one from a
 * long.
 */
package android.ext;

// RegionList of the program.
public class RegionList {
	public static RegionEntry createRegion(String a0, String a1, long a2) { return null; }
	public static RegionEntry findRegion(long a0) { return null; }
}
