package android.ext;

// EditTextPath of the program.
public class EditTextPath extends EditText {
	public EditTextPath(android.content.Context context) { super(context); }
	public EditTextPath(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

	int mode;
	public static int limitOf(EditTextPath a0) { return 0; }
}
