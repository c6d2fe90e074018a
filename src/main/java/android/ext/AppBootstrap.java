package android.ext;

// AppBootstrap of the program.
public class AppBootstrap {
	public static String buildVersionString() { return null; }
	public static void scheduleFirstTask() {}
}
