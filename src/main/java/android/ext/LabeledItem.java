package android.ext;

// A list entry: an id, its label and a count shown beside it.
public class LabeledItem {
	public int id;
	public CharSequence label;
	public int count;

	public LabeledItem(int id, CharSequence label, int count) {
		this.id = id;
		this.label = label;
		this.count = count;
	}

	@Override
	public String toString() { return String.valueOf(label); }
}
