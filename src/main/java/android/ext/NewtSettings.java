package android.ext;

// NewtSettings of the program.
public class NewtSettings {
	public static boolean cleared;
}
