package android.ext;

// HistoryEditText of the program.
public class HistoryEditText extends EditText {
}
