package android.ext;

// ItemListAdapter of the program.
public class ItemListAdapter {
}
