package android.app;

// AppFlags: program helper.
public class AppFlags {
}
