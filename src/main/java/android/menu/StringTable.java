package android.menu;

// StringTable: program helper.
public class StringTable {
}
