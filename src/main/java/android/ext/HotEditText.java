package android.ext;

// HotEditText of the program.
public class HotEditText extends EditText {
}
