package android.ext;

// Key inputs of the debug-info label decoders; no key is held here.
public class ExtOffsets {
	public static int nameLabelOffset() { return 0; }
	public static int sourceLabelOffset() { return 0; }
}
