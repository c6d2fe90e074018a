package android.ext;

// ProcessGuard of the program.
public class ProcessGuard {
	public void showDialog() {}
}
