/*
 * Runnable that makes sure the shared InputMethodManager in Tools is set, then passes it, a value
 * derived from the stored view and 0 to a library call; any Throwable is logged, not rethrown.
 */
package android.ext;

import android.helper.StatusMessages;
import android.scripting.SystemUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import luaj.support.u791;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e8u6e5u6e5u6e6;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

class KeyboardShower implements Runnable {

	public static InputMethodManager getInputMethodManager() {
		// Returns Tools.inputMethodManager only when SystemUtils.getFlagValue() is zero or below;
		// otherwise null, which makes run fetch the service again.
		return SystemUtils.getFlagValue() <= 0 ? Tools.inputMethodManager : null;
	}

	public static View getView(final Object obj) {
		return LuaScriptUtils.emptyStringHash() > 0 ? ((KeyboardShower) obj).view : null;
	}

	private final View view;

	KeyboardShower(final View v) {
		this.view = v;
	}

	@Override
	public void run() {
		try {
			// The input method manager is looked up once and cached in Tools.
			if (getInputMethodManager() == null) {
				Tools.inputMethodManager = (InputMethodManager) SystemUtils.getSystemService(StatusMessages.getContext(), _u6e8u6e5u6e5u6e6._ۣۣ۟ۢۧ());
			}

			// A null view skips the call, but the manager lookup above still happens.
			if (getView(this) != null) {
				_u6dfu6e3u6e5u6e2u6e7._۟۟ۦۧۤ(getInputMethodManager(), u791._͛(getView(this)), 0);
			}
		} catch (Throwable ex) {
			LookupStrings.logError(_u6e2u6e1u6e6u6e3._ۣۨۨۤ(), ex);
		}
	}		
}
