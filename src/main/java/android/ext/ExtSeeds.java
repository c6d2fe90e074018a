package android.ext;

// ExtSeeds of the program.
public class ExtSeeds {
	public static void salt() {}
	public static void seed() {}
}
