/*
 * When run, builds and shows a two-button dialog whose positive button carries a
 * ConfirmClickListener2 and whose negative button has no listener.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.lang.ResourceTexts;

import lasm.DialogButtons;

import luaj.ContextProvider;
import luaj.support.Texts;

class ConfirmDialogTask implements Runnable {
	final ShellSession owner;

	ConfirmDialogTask(ShellSession owner) {
		this.owner = owner;
	}

	public void run() {
		// The calls nest innermost first: a dialog is created from the app context and a title
		// text, then given a message, the positive button and the negative button, and the result
		// is shown.
		luaj.lib.jse.StringTable
				.showDialogInfo(ConditionalStrings
						.setNegativeButton(DialogButtons.setPositiveButton(
								ConfigStrings.setMessage(
										Texts.createDialog(ContextProvider
												.getContext(),
												ResourceTexts.getText(0x7f070181)),
										AppRuntimeUtils.getString(0x7f070182)),
										AppRuntimeUtils.getString(0x7f070164),
										new ConfirmClickListener2(this)),
								AppRuntimeUtils.getString(0x7f0700b9), null));
	}
}
