package android.ext;

// ActionButton of the program.
public class ActionButton {
	public static void process(String a0) {}
}
