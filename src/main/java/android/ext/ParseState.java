package android.ext;

// ParseState of the program.
public class ParseState {
}
