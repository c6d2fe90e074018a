/*
 * Runnable that passes its stored dialog, read through the guarded getDialog, to a library call;
 * any Throwable is handed to another library call instead of escaping run.
 */
package android.ext;

import android.content.DialogInterface;
import android.lang.LangUtils;

import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e2u6e1u6e6u6e3;

class DialogDismisser implements Runnable {

	public static DialogInterface getDialog(final Object obj) {
		return LangUtils.getState() >= 0 ? ((DialogDismisser) obj).dialog : null;
	}

	private final DialogInterface dialog;

	DialogDismisser(final DialogInterface di) {
		this.dialog = di;
	}

	@Override
	public void run() { 
		try {
			_u6e2u6e1u6e6u6e3._ۣۣ۟ۧ(getDialog(this));
		} catch (Throwable ex) {
			_u6dfu6e3u6e4u6e2u6e4._ۣۣۧ۠(ex);
		}
	}		
}
