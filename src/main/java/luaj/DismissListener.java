/*
 * Dismiss listener that hands the DialogState it shares with ErrorDialogTask to
 * LuaScriptUtils.release while holding that object's monitor.
 */
package luaj;

import android.app.StringProvider;
import android.content.DialogInterface;

import app.lua.LuaScriptUtils;

class DismissListener implements android.content.DialogInterface.OnDismissListener {

	public static DialogState getState(final Object obj) {
		return StringProvider.getY() >= 0
				? ((DismissListener) obj).state
						: null;
	}

	final ErrorDialogTask parent;
	private final DialogState state;

	DismissListener(final ErrorDialogTask errordialogtask, final DialogState dialogstate) {
		parent = errordialogtask;
		state = dialogstate;
	}

	@Override
	public void onDismiss(final DialogInterface dialoginterface) {
		// Locks the same DialogState object that is then released, so other code synchronizing on
		// it waits until release returns.
		synchronized (DismissListener.getState(this)) {
			LuaScriptUtils.release(DismissListener.getState(this));
		}
	}
}
