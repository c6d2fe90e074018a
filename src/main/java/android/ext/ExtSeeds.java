package android.ext;

// Key inputs of the draw library's text decoders; no key is held here.
public class ExtSeeds {
	public static int salt() { return 0; }
	public static int seed() { return 0; }
}
