package android.ext;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

// ConfigListAdapter of the program.
public class ConfigListAdapter {
	public static DialogInterface.OnClickListener createClickListener() { return null; }
	public static void refresh() {}
	public static void reset() {}
	public void updatePreview(float a0, int a1, TextView a2, ImageView a3, int a4) {}
}
