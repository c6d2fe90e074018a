package android.ext;

import android.view.Window;

// InternalKeyboard of the program.
public class InternalKeyboard {
	public int getFlags() { return 0; }
	Window window;
	public void setWindow(Window a0) { window = a0; }
}
