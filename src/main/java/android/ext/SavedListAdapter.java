package android.ext;

// SavedListAdapter of the program.
public class SavedListAdapter {
}
