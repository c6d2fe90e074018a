package android.ext;

// Text change callbacks of an ext EditText.
public interface TextChangeListener {
	void beforeTextChanged(EditText edit, int start, int count);
	void onTextChanged(EditText edit, CharSequence text, int start, int before, int count);
}
