/*
 * A Runnable that creates a dialog from its stored AlertDialog.Builder through
 * ResourceStrings.create and shows it with DialogCompat.showDialog, logging any Throwable under
 * ConstantStrings.logTag().
 */
package android.ext;

import android.app.AlertDialog;
import android.fix.DialogCompat;
import android.lang.PanelViewFactory;

import luaj.support.ResourceStrings;

import app.lua.LookupStrings;

class ShowBuilderTask implements Runnable {
    private final AlertDialog.Builder builder;

    ShowBuilderTask(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    /**
     * Returns null in place of the builder when PanelViewFactory.level() is zero or below.
     */
    public static AlertDialog.Builder builderOf(Object obj) {
        if (PanelViewFactory.level() <= 0) {
            return null;
        }
        return ((ShowBuilderTask) obj).builder;
    }

    @Override
    public void run() {
        try {
            DialogCompat.showDialog(
                    ResourceStrings.create(builderOf(this)));
        } catch (Throwable error) {
            LookupStrings.logError(ConstantStrings.logTag(), error);
        }
    }
}
