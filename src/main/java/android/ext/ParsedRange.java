package android.ext;

// Operand of a range search ("a~b") as parsed from the search text.
public class ParsedRange {
	public long value;
}
