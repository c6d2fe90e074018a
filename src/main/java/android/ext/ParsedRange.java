package android.ext;

// ParsedRange of the program.
public class ParsedRange {
}
