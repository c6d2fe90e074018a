package android.ext;

// OffsetCalculator of the program.
public class OffsetCalculator {
	String input;
	public void setInput(String a0) { input = a0; }
}
