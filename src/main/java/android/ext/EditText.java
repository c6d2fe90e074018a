package android.ext;

// EditText of the program.
public class EditText extends android.widget.EditText {
}
