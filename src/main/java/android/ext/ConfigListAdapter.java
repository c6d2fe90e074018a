package android.ext;

// ConfigListAdapter of the program.
public class ConfigListAdapter {
}
