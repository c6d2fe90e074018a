package android.ext;

// ExtOffsets of the program.
public class ExtOffsets {
	public static String nameLabelOffset() { return null; }
	public static void sourceLabelOffset() {}
}
