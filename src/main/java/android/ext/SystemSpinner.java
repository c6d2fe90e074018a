package android.ext;

// SystemSpinner of the program.
public class SystemSpinner {
	int selected;
	public void setSelected(int a0) { selected = a0; }
}
