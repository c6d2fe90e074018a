package luaj.lib;

// Reading state of a string.unpack format: the format text, the index of the next option,
// and what the last option read (its byte size, alignment padding and option character).
public class TextHolder {
	final String format;
	int formatIndex;
	int size;
	int padding;
	char marker;

	TextHolder(String format) {
		this.format = format;
	}
}
