package android.bridge;

// MessageStrings: program helper.
public class MessageStrings {
}
