package android.app;

// AppDecoder: program helper.
public class AppDecoder {
}
