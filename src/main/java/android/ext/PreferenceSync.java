package android.ext;

// PreferenceSync of the program.
public class PreferenceSync {
}
