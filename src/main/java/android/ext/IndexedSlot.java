package android.ext;

// IndexedSlot of the program.
public class IndexedSlot {
	public BitField field;
	public int index;
}
