package android.ext;

// ListPreference of the program.
public class ListPreference {
}
