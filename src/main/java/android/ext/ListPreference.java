package android.ext;

import android.content.DialogInterface;

// A setting that is chosen from a list of values in a dialog.
public class ListPreference {
	public final int titleVal;
	public final int kind;
	public final int[] values;
	public final int defVal;
	public final String key;
	public final boolean mapped;
	public final int flags;
	public int value;

	public ListPreference(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped) { this(titleVal, kind, values, defVal, key, mapped, 0); }

	public ListPreference(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped, int flags) {
		this.titleVal = titleVal;
		this.kind = kind;
		this.values = values;
		this.defVal = defVal;
		this.key = key;
		this.mapped = mapped;
		this.flags = flags;
		this.value = defVal;
	}

	protected void setup() {}
	protected void onBind() {}
	public void show() { setup(); onBind(); }
	public boolean confirm(DialogInterface dialog, int which) { value = values[which]; return true; }
}
