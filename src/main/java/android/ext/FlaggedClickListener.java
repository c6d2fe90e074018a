package android.ext;

// FlaggedClickListener of the program.
public class FlaggedClickListener {
}
