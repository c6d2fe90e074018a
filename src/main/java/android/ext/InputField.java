package android.ext;

// InputField of the program.
public class InputField extends EditText {
}
