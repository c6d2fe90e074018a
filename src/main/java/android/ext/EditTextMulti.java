package android.ext;

// EditTextMulti of the program.
public class EditTextMulti extends EditText {
	public EditTextMulti(android.content.Context context) { super(context); }
	public EditTextMulti(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

}
