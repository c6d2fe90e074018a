package android.ext;

// FocusAwareListener of the program.
public class FocusAwareListener {
}
