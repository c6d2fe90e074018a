/*
 * A multi-choice option that sets its flag to true after preparing, through setSwitch. setSwitch
 * acts only when computeMagicInt returns zero or less.
 */
package android.ext;

import luaj.support.MagicValues;

class SwitchMultiChoice extends Config.OptionMultiChoice {
	SwitchMultiChoice(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped) {
		super(titleVal, kind, defResId, defVal, key, mapped);
	}
	@Override
	protected void prepare() {
		super.prepare();
		SwitchMultiChoice.setSwitch(this, true);
	}
	public static void setSwitch(Object o, boolean state)
	{
		if (MagicValues.computeMagicInt() <= 0)
		((SwitchMultiChoice) o).setFlag(state);
	}
}
