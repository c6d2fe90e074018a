package android.ext;

// TextChangeListener of the program.
public interface TextChangeListener extends android.text.TextWatcher {
}
