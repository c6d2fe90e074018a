package android.ext;

import android.view.View;

// Focus listener that lets a subclass decide whether a view may keep the focus.
public abstract class FocusAwareListener implements View.OnFocusChangeListener {
	protected abstract boolean handleFocus(View view, boolean hasFocus);

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus && !handleFocus(view, hasFocus)) view.clearFocus();
	}
}
