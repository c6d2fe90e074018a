package android.ext;

// DismissableDialog of the program.
public class DismissableDialog {
	public void dismiss() {}
}
