/*
 * Wraps an item-click listener so that any Throwable it raises is logged and the owning
 * AlertDialog is dismissed. The error does not escape into the list's click handling.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import lasm.ActionModeFlags;

import luaj.lib.StringConstants;
import luaj.support.Texts;

class ItemClickWrapper implements AdapterView.OnItemClickListener {
    final AdapterView.OnItemClickListener listener;
    final AlertDialog dialog;

    ItemClickWrapper(AlertDialog dialog, AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int index, final long id) {
        try {
            // The wrapped listener receives the parent, view, index and id unchanged.
            ConditionalStrings.invoke(listenerOf(this), parent, view, index, id);
        } catch (Throwable t) {
            StringConstants.logThrowable(t);
            ActionModeFlags.dismissDialog(dialogOf(this));
        }
    }

    /**
     * Returns the wrapped listener only when StringConstants.probe() is positive, otherwise null.
     * dialogOf follows the same pattern with Texts.probe().
     */
    public static AdapterView.OnItemClickListener listenerOf(Object tap) {
        AdapterView.OnItemClickListener result = null;
        if (StringConstants.probe() > 0) {
            result = ((ItemClickWrapper) tap).listener;
        }
        return result;
    }

    public static AlertDialog dialogOf(Object tap) {
        AlertDialog result = null;
        if (Texts.probe() > 0) {
            result = ((ItemClickWrapper) tap).dialog;
        }
        return result;
    }
}
