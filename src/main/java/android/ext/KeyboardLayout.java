package android.ext;

// KeyboardLayout of the program.
public class KeyboardLayout {
	public void update() {}
}
