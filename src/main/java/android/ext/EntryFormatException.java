package android.ext;

// EntryFormatException of the program.
public class EntryFormatException extends RuntimeException {
}
