package android.ext;

// ExtLabels of the program.
public class ExtLabels {
	public static void lastLineLabelLength() {}
	public static int tailCallLabelKey() { return 0; }
}
