/*
 * A Runnable that ChoiceDialogListener posts with a one-second delay; it dismisses the dialog it
 * was given.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.helper.DialogUtils;

class DismissDialogTask2 implements Runnable {
    final ChoiceDialogListener owner;
    private final DialogInterface dialog;

    DismissDialogTask2(ChoiceDialogListener owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the dialog is not an AlertDialog.
        DialogUtils.dismiss((AlertDialog) dialog);
    }
}
