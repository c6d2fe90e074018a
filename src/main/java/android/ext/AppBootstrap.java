package android.ext;

// AppBootstrap of the program.
public class AppBootstrap {
	// Hidden text: hands out its own name.
	public static String buildVersionString() { return "buildVersionString"; }
	public static void scheduleFirstTask() {}
}
