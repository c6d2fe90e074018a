package android.bridge;

// StringTable2: program helper.
public class StringTable2 {
}
