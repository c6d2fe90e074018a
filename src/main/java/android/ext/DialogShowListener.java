/*
 * Reacts to an AlertDialog being shown by passing the dialog captured at construction to
 * StringConstants.showDialog, not the DialogInterface that onShow receives; OptionDialog creates
 * it and stores itself as owner.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.lang.LangConstants;

import luaj.lib.StringConstants;

class DialogShowListener implements DialogInterface.OnShowListener {
	private final AlertDialog dialog;
	final OptionDialog owner;
	DialogShowListener(OptionDialog owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	public static AlertDialog dialogOf(Object obj) {
		if (LangConstants.getCount() > 0) {
			return ((DialogShowListener) obj).dialog;
		} else {
			return null;
		}
	}
	
	@Override
	public void onShow(DialogInterface dialog) {
		StringConstants.showDialog(dialogOf(this));
	}
}
