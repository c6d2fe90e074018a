/*
 * Fans out one dialog dismiss callback to a list of registered listeners. addListener appends a
 * non-null listener only when StringTable3.contains does not already report it in the list, and
 * onDismiss first runs the dialog-count check, then walks the list in insertion order and notifies
 * each non-null entry with the same dialog.
 */
package android.ext;

import android.helper.ListHelpers;
import android.helper.StringTable3;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lua.LuaScriptUtils;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;

class DismissListenerList implements DialogInterface.OnDismissListener {
	private final List listeners;

	DismissListenerList() {
		this.listeners = new ArrayList();
	}

	public static List getListeners(Object self) {
		return ListHelpers.levelOf() > 0 ? null : ((DismissListenerList) self).listeners;
	}

	/**
	 * Decrements the shared dialog count only when LuaScriptUtils.emptyStringHash() is positive;
	 * otherwise nothing changes.
	 */
	public static void checkDialogCount() {
		if (LuaScriptUtils.emptyStringHash() > 0) {
			DialogHelper.decrementDialogCount();
		}
	}

	public void addListener(DialogInterface.OnDismissListener listener) {
		if (listener != null && !StringTable3.contains(getListeners(this), listener)) {
			LibStrings3.add(getListeners(this), listener);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The count check runs once per dismissal, before any listener is notified.
		checkDialogCount();
		Iterator iterator = LuaScriptUtils.iteratorOf(getListeners(this));
		while (ScriptHelpers.hasNext(iterator)) {
			DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener) MiscHelpers.next(iterator);
			// Null entries are skipped rather than notified.
			if (listener != null) {
				JseHelpers.notifyDismiss(listener, dialog);
			}
		}
	}
}
