/*
 * Holds the activity that an overlay belongs to, with grid and dialog operations.
 */
package android.ext;

import android.app.Activity;

// OverlayManager of the program.
public class OverlayManager {
	public Activity activity;
	public void buildGrid() {}
	public void dragCell() {}
	public boolean showDialog() { return false; }
}
