package android.ext;

// TimeParts of the program.
public class TimeParts {
	public int major;
	public int minor;
}
