package android.common;

// MessageStrings: program helper.
public class MessageStrings {
}
