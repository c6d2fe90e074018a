/*
 * Keeps an item count read through the static countItems, with header view, row view and reset
 * operations.
 */
package android.ext;

import android.view.View;
import android.view.ViewGroup;

// TimersEditor of the program.
public class TimersEditor {
	public static int countItems(TimersEditor editor) { return editor.items; }
	int items;
	public void getHeaderView(View a0, ViewGroup a1) {}
	public void getView(int a0, View a1, ViewGroup a2) {}
	public void reset() {}
}
