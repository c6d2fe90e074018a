/*
 * A multi-choice option that clears its flag after the superclass has prepared it. The clearing
 * goes through setSwitchOff, which acts only when u6e5u6e0u6e1u6df.ۦۣۤۢ() returns a positive
 * number.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;

class DisabledSwitchMultiChoice extends Config.OptionMultiChoice {
	DisabledSwitchMultiChoice(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped) {
		super(titleVal, kind, defResId, defVal, key, mapped);
	}

	@Override
	protected void prepare() {
		super.prepare();
		setSwitchOff(this, false);
	}

	public static void setSwitchOff(Object o, boolean state)
	{
		int v = u6e5u6e0u6e1u6df.ۦۣۤۢ();
		// A zero or negative value leaves the flag as the superclass set it.
		if (v > 0)
		((DisabledSwitchMultiChoice) o).setFlag(state);
	}
}
