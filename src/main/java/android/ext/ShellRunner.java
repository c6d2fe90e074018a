package android.ext;

// ShellRunner of the program.
public class ShellRunner {
	public static Object output;
	public static String runCommand(String a0, int a1) { return null; }
}
