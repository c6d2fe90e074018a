package android.ext;

// EditTextPath of the program.
public class EditTextPath extends EditText {
}
