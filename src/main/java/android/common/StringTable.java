package android.common;

// StringTable: program helper.
public class StringTable {
}
