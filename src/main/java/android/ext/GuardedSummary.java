/*
 * An option whose show does nothing unless ResourceStrings.isGuardShown returns true.
 */
package android.ext;

import com.fennovan.app.ResourceStrings;

class GuardedSummary extends OptionChoice {
	GuardedSummary(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped) {
		super(titleVal, kind, defResId, defVal, key, mapped);
	}

	@Override
	public void show() {
		if (ResourceStrings.isGuardShown()) {
			super.show();
		}
	}
}
