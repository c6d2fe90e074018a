package android.app;

// AppGuard: program helper.
public class AppGuard {
}
