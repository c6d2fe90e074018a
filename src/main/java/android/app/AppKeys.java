package android.app;

// AppKeys: program helper.
public class AppKeys {
}
