package android.app;

// AppStatus: program helper.
public class AppStatus {
}
