package android.strings;

// StringTable2: program helper.
public class StringTable2 {
}
