package android.ext;

import android.app.AlertDialog;

// ItemListAdapter of the program.
public class ItemListAdapter {
	public AlertDialog dialog;
	public static boolean editMode;
	public int getCount() { return 0; }
	public Object getItem(int a0) { return null; }
	public void renameItemIfOk(KeyEntry a0, String a1, boolean a2) {}
}
