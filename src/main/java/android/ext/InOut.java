package android.ext;

// InOut of the program.
public class InOut {
	public byte[] readAll() { return null; }
	public void reset() {}
}
