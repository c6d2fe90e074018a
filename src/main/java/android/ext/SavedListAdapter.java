package android.ext;

// SavedListAdapter of the program.
public class SavedListAdapter {
	public void add(RadixNumber a0) {}
}
