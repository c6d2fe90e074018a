package android.common;

// StringTable2: program helper.
public class StringTable2 {
}
