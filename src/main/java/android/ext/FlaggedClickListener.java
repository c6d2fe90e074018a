package android.ext;

// FlaggedClickListener of the program.
public class FlaggedClickListener {
	final int code;
	public FlaggedClickListener(int code) { this.code = code; }
}
