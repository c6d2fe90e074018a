/*
 * Dialog click handler that, for any button, sets to 0 the value of the object
 * AccessibilityEventDispatcher.find returns for a fixed id, then calls StringTable.refresh().
 */
package android.ext;

import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;
import android.helper.StringTable;

class ConfirmClickListener2 implements DialogInterface.OnClickListener {
	final ConfirmDialogTask owner;

	ConfirmClickListener2(ConfirmDialogTask owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface d, int which) {
		AccessibilityEventDispatcher.find(0x7f0b0087).value = 0;
		StringTable.refresh();
	}
}
