package android.ext;

// TextScanner of the program.
public class TextScanner {
}
