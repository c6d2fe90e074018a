/*
 * Holds a show flag set through setShow, with window-attach and context accessors.
 */
package android.ext;

import android.content.Context;
import android.view.Window;

// ShowApp of the program.
public class ShowApp {
	public static boolean attachWindow(Window a0) { return false; }
	public Context getContext() { return null; }
	boolean show;
	public void setShow(boolean a0) { show = a0; }
}
