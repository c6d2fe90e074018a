package android.ext;

// HistoryEditText of the program.
public class HistoryEditText extends EditText {
	public HistoryEditText(android.content.Context context) { super(context); }
	public HistoryEditText(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

}
