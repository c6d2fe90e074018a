/*
 * Runnable that passes its stored dialog through a library call into DeviceProbe.dismissDialog,
 * logging any Throwable with LookupStrings.logError rather than rethrowing it.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.AlertDialog;

import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e8u6e5u6e5u6e6;

import app.lua.LookupStrings;

class DialogShower implements Runnable {

	public static AlertDialog getDialog(final Object alertDialog) {
		// Returns the dialog only while DialogFlags.getState() is negative, else null.
		return DialogFlags.getState() < 0 ? ((DialogShower) alertDialog).dialog : null;
	}

	private final AlertDialog dialog;

	DialogShower(final AlertDialog ad) {
		this.dialog = ad;
	}

	@Override
	public void run() {
		try {
			DeviceProbe.dismissDialog(_u6e8u6e5u6e5u6e6._۟ۡ۟ۨۧ(getDialog(this)));
		} catch (Throwable ex) {
			LookupStrings.logError(_u6e2u6e1u6e6u6e3._ۣۨۨۤ(), ex);
		}
	}		
}
