package android.app;

// AppStateFlags: program helper.
public class AppStateFlags {
}
