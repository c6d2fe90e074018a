package android.shared;

// EntryNames: program helper.
public class EntryNames {
}
