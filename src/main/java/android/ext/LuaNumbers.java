package android.ext;

// LuaNumbers of the program.
public class LuaNumbers {
	public static int parseLuaNumber(String s) { return (int) Long.decode(s.trim()).longValue(); }
	static java.util.Random random = new java.util.Random();
	public static boolean setSeed(int seed) { random.setSeed(seed); return true; }
	public static int toSignedInt(long value) { return (int) value; }
	public static boolean writeDump(ReportWriter a0, boolean a1) { return false; }
}
