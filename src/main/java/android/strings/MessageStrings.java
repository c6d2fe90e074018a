package android.strings;

// MessageStrings: program helper.
public class MessageStrings {
}
