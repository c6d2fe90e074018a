package android.ext;

// IndexedSlot of the program.
public class IndexedSlot {
}
