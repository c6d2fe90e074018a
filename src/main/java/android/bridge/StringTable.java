package android.bridge;

// StringTable: program helper.
public class StringTable {
}
