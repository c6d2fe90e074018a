package android.menu;

// DetachMessages: program helper.
public class DetachMessages {
}
