package android.ext;

// TextClickListener of the program.
public class TextClickListener {
}
