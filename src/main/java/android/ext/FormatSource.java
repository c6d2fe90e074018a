package android.ext;

// FormatSource of the program.
public class FormatSource {
}
