package android.ext;

// InputField of the program.
public class InputField extends EditText {
	public InputField(android.content.Context context) { super(context); }
	public InputField(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

}
