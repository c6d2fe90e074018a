package android.strings;

// StringTable: program helper.
public class StringTable {
}
