package android.ext;

// Tools of the program.
public class Tools {
	public static class ViewWrapper {
	}
}
