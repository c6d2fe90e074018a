package android.probe;

// MessageStrings: program helper.
public class MessageStrings {
}
