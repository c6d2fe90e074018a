package android.ext;

// LogBuffer of the program.
public class LogBuffer {
	public Object index;
}
