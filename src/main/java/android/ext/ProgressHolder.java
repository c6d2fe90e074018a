package android.ext;

// ProgressHolder of the program.
public class ProgressHolder {
	public int progress;
}
