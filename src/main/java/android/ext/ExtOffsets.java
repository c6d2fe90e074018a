package android.ext;

// ExtOffsets of the program.
public class ExtOffsets {
}
