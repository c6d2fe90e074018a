/*
 * A multi-choice option that installs a ToggleListener in prepare when the guarded accessor
 * reports no callback, then sets its flag to true. getCallbackOrNull returns null whenever
 * guardCallback is positive, so an existing callback is then replaced. setToggle acts only when
 * guardToggle is zero or less.
 */
package android.ext;

import luaj.LuaConstants;

class TogglePreference extends Config.OptionMultiChoice {
	TogglePreference(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped, int flags) {
		super(titleVal, kind, defResId, defVal, key, mapped, flags);
	}
	@Override
	protected void prepare() {
		super.prepare();
			if (TogglePreference.getCallbackOrNull(this) == null) {
				callback = new ToggleListener(this);
			}

		// The flag is set on every prepare, after the callback step.
		TogglePreference.setToggle(this, true);
	}

	public static ItemCallback getCallbackOrNull(Object o)
	{
		if (TextConstants.guardCallback() <= 0)
		return ((TogglePreference) o).callback;
		else
		return null;
	}

	public static void setToggle(Object o, boolean state)
	{
		if (LuaConstants.guardToggle() <= 0)
		((TogglePreference) o).setFlag(state);
	}
}
