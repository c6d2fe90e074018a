package android.ext;

// HotEditText of the program.
public class HotEditText extends EditText {
	public HotEditText(android.content.Context context) { super(context); }
	public HotEditText(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

}
