package android.ext;

// Key inputs of the debug-info label decoders; no key is held here.
public class ExtLabels {
	public static int lastLineLabelLength() { return 0; }
	public static int tailCallLabelKey() { return 0; }
	// Hands the scrambled label back as it is stored; nothing is decoded.
	public static String decodeUpvaluesLabel(short[] table, int offset, int length, int key) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) sb.append((char) table[offset + i]);
		return sb.toString();
	}
}
