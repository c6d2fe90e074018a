package android.common;

// TextAccess: program helper.
public class TextAccess {
}
