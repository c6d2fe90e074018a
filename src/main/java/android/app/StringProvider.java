package android.app;

// StringProvider: program helper.
public class StringProvider {
}
