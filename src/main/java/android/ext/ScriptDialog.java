/*
 * Holds the DialogClickHandler given at construction, for the view clicks of a script dialog.
 */
package android.ext;

import android.view.View;

// ScriptDialog of the program.
public class ScriptDialog {
	final DialogClickHandler handler;
	public ScriptDialog(DialogClickHandler handler) { this.handler = handler; }
	public boolean onClick(View a0) { return false; }
}
