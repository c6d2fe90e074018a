/*
 * Builds the owning DownloadDialog's AlertDialog around the owner's inflated view, passing false
 * to LookupStrings.setAlertCancelable, and stores it in the owner. It then resets the owner's
 * displayed values and registers the owner through setOnShowListener. When the object from
 * Helpers.getDismissListener(), cast to MainService, has a panel, the owner's dismissTask is
 * scheduled 100 ms later.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.StateChecks;

import android.scripting.EnvProbe;
import android.scripting.SystemUtils;
import android.app.AlertDialog;
import android.helper.StringTable;
import android.helper.StringTable2;
import android.fix.ConfigFlags;
import android.os.Handler;
import android.view.View;

import app.lua.LookupStrings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;

import luaj.AppStrings;
import luaj.support.ResourceStrings;
import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.StringConstants;
import luaj.lib.jse.MessageStrings;

class ShowDialogTask2 implements Runnable {
	public static ServicePanel getPanel(Object obj) {
		return StateChecks.guard() > 0 ? ((MainService)obj).panel : null;
	}

	public static DownloadDialog getOwner(Object obj) {
		return MessageStrings.ownerGuard() > 0 ? ((ShowDialogTask2)obj).owner : null;
	}

	public static View getView(Object obj) {
		return luaj.StringTable.guardText() >= 0 ? ((DownloadDialog)obj).view : null;
	}

	public static AlertDialog getDialog(Object obj) {
		return StringTable2.guardDialog() > 0 ? ((DownloadDialog)obj).dialog : null;
	}

	public static Runnable getDismissRunnable(Object obj) {
		return StringTable.guard() <= 0 ? ((DownloadDialog)obj).dismissTask : null;
	}

	final DownloadDialog owner;

	ShowDialogTask2(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Clearing startTime drops any remaining-time baseline left over from the previous dialog.
		getOwner(this).startTime = -1L;
		getOwner(this).dialog = ResourceStrings.createAlertDialog(SystemUtils.withTitle(ScriptUtils.toScript(LookupStrings.setAlertCancelable(ConditionalStrings.buildMessage(AppStrings.getPrefix(), Messages.wrapView(getView(getOwner(this)))), false), 2131165717, null), 2131165345, null));
		// The arguments follow DownloadDialog.update's order: progress -1 and sub-maximum 1 are
		// the values that updateProgress treats as indeterminate and as hiding the secondary row.
		LookupStrings.updateDialog(getOwner(this), ConfigFlags.emptyString(), -1L, 1L, 0, 1, 0L, ConfigFlags.emptyString());
		luaj.StringTable2.setOnShowListener(getDialog(getOwner(this)), getOwner(this));
		if (getPanel(Helpers.getDismissListener()) != null) {
			Handler handler = StringConstants.getHandler();
			// Removing earlier copies first leaves at most one dismissTask scheduled on this
			// handler.
			LibStrings3.removeCallbacks(handler, getDismissRunnable(getOwner(this)));
			EnvProbe.postDelayed(handler, getDismissRunnable(getOwner(this)), 100L);
		}
	}
}
