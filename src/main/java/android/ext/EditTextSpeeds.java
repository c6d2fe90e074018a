package android.ext;

// EditTextSpeeds of the program.
public class EditTextSpeeds extends EditText {
}
