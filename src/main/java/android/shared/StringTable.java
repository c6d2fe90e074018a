package android.shared;

// StringTable: program helper.
public class StringTable {
}
