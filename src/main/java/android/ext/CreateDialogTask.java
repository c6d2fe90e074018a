/*
 * A Runnable that turns a stored AlertDialog.Builder into a dialog via ResourceStrings.create,
 * shows it with DialogCompat.showDialog, then passes the same dialog to
 * StringConstants.attachDialog; any Throwable along the way is logged under
 * ConstantStrings.logTag() and not thrown.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.AlertDialog;
import android.fix.DialogCompat;

import luaj.support.ResourceStrings;
import luaj.lib.StringConstants;

import app.lua.LookupStrings;

class CreateDialogTask implements Runnable {
    final OverlayManager owner;
    private final AlertDialog.Builder builder;

    CreateDialogTask(OverlayManager owner, AlertDialog.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    public static AlertDialog.Builder builderOf(Object obj) {
        if (ConditionalStrings.level() < 0) {
            return null;
        }
        return ((CreateDialogTask) obj).builder;
    }

    @Override
    public void run() {
        try {
            AlertDialog dialog;

            AlertDialog.Builder builder;

            builder = builderOf(this);

            dialog = ResourceStrings.create(builder);

            DialogCompat.showDialog(dialog);

            // Runs only after showDialog returns normally; if create or show throws, attachDialog
            // is skipped.
            StringConstants.attachDialog(dialog);
        } catch (Throwable error) {
            LookupStrings.logError(ConstantStrings.logTag(), error);
        }
    }
}
