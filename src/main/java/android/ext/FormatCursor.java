package android.ext;

// FormatCursor of the program.
public class FormatCursor {
}
