package android.ext;

// Reads an assembler line token by token.
public class TextScanner {
	final String text;
	public int position;

	public TextScanner(String text) { this.text = text; }

	void skipSpaces() {
		while (position < text.length() && text.charAt(position) == ' ') position++;
	}

	public boolean consume(String token) {
		skipSpaces();
		if (!text.regionMatches(true, position, token, 0, token.length())) return false;
		position += token.length();
		return true;
	}

	// Index of the first table entry found at the position (and consumed), or -1.
	public int consumeAny(String[] table) {
		for (int i = 0; i < table.length; i++) {
			if (table[i] != null && consume(table[i])) return i;
		}
		return -1;
	}

	public boolean consumeChar(char c) {
		skipSpaces();
		if (position >= text.length() || text.charAt(position) != c) return false;
		position++;
		return true;
	}

	// A decimal or 0x-prefixed hexadecimal number, optionally after '#' and with a sign.
	public long parseNumber() {
		consumeChar('#');
		boolean negative = consumeChar('-');
		int radix = consume("0x") ? 16 : 10;
		int start = position;
		while (position < text.length() && Character.digit(text.charAt(position), radix) >= 0) position++;
		if (start == position) throw new NumberFormatException(text);
		long value = Long.parseUnsignedLong(text.substring(start, position), radix);
		return negative ? -value : value;
	}
}
