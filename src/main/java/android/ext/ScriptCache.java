package android.ext;

// ScriptCache of the program.
public class ScriptCache {
	public static String[] getEntries() { return null; }
	public static void refresh() {}
}
