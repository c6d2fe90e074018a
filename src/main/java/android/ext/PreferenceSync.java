package android.ext;

// PreferenceSync of the program.
public class PreferenceSync {
	public static boolean executeTask(String a0, Runnable a1) { return false; }
	public static void startIntents(String a0) {}
}
