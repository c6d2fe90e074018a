package android.ext;

// FormatSource of the program.
public class FormatSource {
	public static String[] conditionNames;
	public static String[] constantNames;
	public Object packedValue;
	public FormatCursor reader;
	public static String[] registerNames;
	public static void appendNonNul(StringBuilder a0, char a1) {}
	public static void appendSignedOffset(StringBuilder a0, long a1, long a2) {}
	public static int bitsOf(FormatSource a0) { return 0; }
	public static char charAt(String a0, int a1, int a2) { return 0; }
	public static int getPackedValue(FormatSource a0) { return 0; }
	public static int packBits(String a0, int a1, int a2, int a3, FormatSource a4) { return 0; }
	public static int packBitsChecked(String a0, int a1, int a2, FormatSource a3, int a4) { return 0; }
}
