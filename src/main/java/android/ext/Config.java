package android.ext;

// Config of the program.
public class Config {
	public static class OptionMultiChoice {
	}

	public static class OptionSeek {
	}
}
