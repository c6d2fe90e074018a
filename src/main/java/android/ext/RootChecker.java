package android.ext;

// RootChecker of the program.
public class RootChecker {
	static boolean active;
	public static void setActive(boolean a0) { active = a0; }
}
