package android.ext;

// FormatCursor of the program.
public class FormatCursor {
	public Object lastEncoding;
	public int lastIndex;
	public int pos;
	public boolean acceptChar(char a0) { return false; }
	public int findAny(String[] a0) { return 0; }
	public boolean matches(String a0) { return false; }
	public char next() { return 0; }
	public char peekChar() { return 0; }
	public long readHexValue() { return 0; }
	public int readIntValue() { return 0; }
	public long readNumber() { return 0; }
	public void skipSpaces() {}
}
