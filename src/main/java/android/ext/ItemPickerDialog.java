package android.ext;

// ItemPickerDialog of the program.
public class ItemPickerDialog {
	public Object position;
	public Object total;
	public boolean setSelected(LogBuffer a0) { return false; }
	public boolean show(LogBuffer a0) { return false; }
}
