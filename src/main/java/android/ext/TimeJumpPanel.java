/*
 * Holds OK and cancel buttons and a stored layout alpha value.
 */
package android.ext;

import android.widget.Button;

// TimeJumpPanel of the program.
public class TimeJumpPanel {
	public Button cancelButton;
	public Button okButton;
	float layoutAlpha;
	public void setLayoutAlpha(float a0) { layoutAlpha = a0; }
}
