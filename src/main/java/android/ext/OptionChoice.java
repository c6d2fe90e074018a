/*
 * A setting made of a title value, a kind, the allowed values, a default, a preference key and
 * flags; its current value starts at the default. The six-argument constructor passes flags 0.
 */
package android.ext;

import android.content.DialogInterface;

// A setting whose value is one of several choices.
public class OptionChoice {
	public final int titleVal;
	public final int kind;
	public final int[] values;
	public final int defVal;
	public final String key;
	public final boolean mapped;
	public final int flags;
	public int value;

	public OptionChoice(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped) { this(titleVal, kind, values, defVal, key, mapped, 0); }

	public OptionChoice(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped, int flags) {
		this.titleVal = titleVal;
		this.kind = kind;
		this.values = values;
		this.defVal = defVal;
		this.key = key;
		this.mapped = mapped;
		this.flags = flags;
		this.value = defVal;
	}

	public void show() {}
	/**
	 * Stores the position of the clicked item, not the entry of values at that position; for
	 * example which 2 gives value 2.
	 */
	public boolean handleClick(DialogInterface dialog, int which) { value = which; return true; }
}
