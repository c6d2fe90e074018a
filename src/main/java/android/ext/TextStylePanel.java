/*
 * Holds the bold, italic and lock check boxes, a name field and a spinner row of a text style
 * panel, with operations that build a request and set input.
 */
package android.ext;

import android.view.View;
import android.widget.CheckBox;

// TextStylePanel of the program.
public class TextStylePanel {
	public CheckBox boldBox;
	public CheckBox italicBox;
	public CheckBox lockBox;
	public EditText nameEdit;
	public View spinnerRow;
	public RadixNumber createRequest(BitField a0) { return null; }
	public View getRootView() { return null; }
	public static boolean isEditing(TextStylePanel a0) { return false; }
	public boolean setInput(String a0) { return false; }
}
