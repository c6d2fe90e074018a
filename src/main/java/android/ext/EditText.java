package android.ext;

// EditText of the program.
public class EditText extends android.widget.EditText {
	public EditText(android.content.Context context) { super(context); }
	public EditText(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

	int dataType;
	public void setDataType(int a0) { dataType = a0; }
}
