/*
 * Runnable that dismisses its owning DownloadDialog's AlertDialog when run, and does nothing if
 * the owner holds no dialog at that moment; ShowDialogTask2 posts it with a delay and hideDialog
 * removes it from the handler.
 */
package android.ext;

import android.app.AlertDialog;
import android.helper.ConfigStrings;
import android.helper.StringTable3;

import luaj.lib.jse.ConditionalHelpers;

class DismissDialogTask implements Runnable {
	public static AlertDialog getDialog(Object obj) {
		return ConditionalHelpers.dialogGuard() >= 0 ? ((DownloadDialog)obj).dialog : null;
	}

	public static DownloadDialog getOwner(Object obj) {
		return ConfigStrings.ownerGuard() > 0 ? ((DismissDialogTask)obj).owner : null;
	}

	final DownloadDialog owner;

	DismissDialogTask(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AlertDialog dialog = getDialog(getOwner(this));
		if (dialog != null) {
			StringTable3.dismiss(dialog);
		}
	}
}
