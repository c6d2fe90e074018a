package android.ext;

// EditTextMulti of the program.
public class EditTextMulti extends EditText {
}
