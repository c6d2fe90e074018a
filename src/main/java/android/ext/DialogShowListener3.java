/*
 * Show listener created by DialogClickListener with its dialog; on show it passes the stored
 * dialog, not the onShow argument, to a library call.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;

import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

class DialogShowListener3 implements DialogInterface.OnShowListener {

	public static AlertDialog getDialog(final Object obj) {
		// The dialog comes back only while ProcessHelpers.getState() is negative; otherwise null
		// reaches the call in onShow.
		return ProcessHelpers.getState() < 0 ? ((DialogShowListener3) obj).dialog : null;
	}

	private final AlertDialog dialog;
	final DialogClickListener owner;

	DialogShowListener3(final DialogClickListener dcl, final AlertDialog d) {
		this.owner = dcl;
		this.dialog = d;
	}

	@Override
	public void onShow(final DialogInterface dialog) {
		_u6dfu6e3u6e4u6e2u6e4._ۣ۟۠ۦۦ(getDialog(this));
	}	
}
