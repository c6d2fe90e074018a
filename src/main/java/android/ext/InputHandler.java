package android.ext;

// InputHandler of the program.
public class InputHandler {
	final int mode;
	public InputHandler(int mode) { this.mode = mode; }
}
