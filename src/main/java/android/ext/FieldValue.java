package android.ext;

// FieldValue of the program.
public class FieldValue {
}
