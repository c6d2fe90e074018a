package android.ext;

// EditTextSpeeds of the program.
public class EditTextSpeeds extends EditText {
	public EditTextSpeeds(android.content.Context context) { super(context); }
	public EditTextSpeeds(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

}
