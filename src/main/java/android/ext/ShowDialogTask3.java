/*
 * A Runnable that shows an already built AlertDialog held for an OverlayManager; if showing
 * throws, the error is logged with a message built from MessageStrings.dialogPrefix() and the
 * dialog, and is not rethrown.
 */
package android.ext;

import android.app.AlertDialog;
import android.helper.StatusMessages;
import android.fix.DialogCompat;

import com.fennovan.app.MessageStrings;

import luaj.StringTable2;

import app.lua.LookupStrings;

class ShowDialogTask3 implements Runnable {
    final OverlayManager owner;
    private final AlertDialog dialog;

    ShowDialogTask3(OverlayManager owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public static AlertDialog dialogOf(Object obj) {
        if (StringTable2.level() <= 0) {
            return null;
        }
        return ((ShowDialogTask3) obj).dialog;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            DialogCompat.showDialog(dialogOf(this));
        } catch (Throwable error) {
            // dialogOf is called again here, so the message uses whatever that guarded accessor
            // returns at this point.
            LookupStrings.logError(StatusMessages.wrap(DialogCompat.appendMessage(
                    new StringBuilder(MessageStrings.dialogPrefix()),
                    dialogOf(this)
            )), error);
        }
    }
}
