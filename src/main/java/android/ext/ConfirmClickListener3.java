/*
 * Handles confirm-dialog clicks. The positive button dispatches a search with the stored message
 * and shows a resource string. The neutral button copies one entry of the stored items array to
 * the clipboard. After either branch, and for any other button, the stored Runnable is passed to a
 * luaj library call. Guarded static accessors supply the fields.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;

import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.content.DialogInterface;
import android.lang.LangStrings;

import lasm.SearchEventDispatcher;

import luaj.lib._u6e2u6e1u6e6u6e3;

class ConfirmClickListener3 implements DialogInterface.OnClickListener {

    public static Runnable actionOf(Object listener) {
        if (ConditionalStrings.check() > 0) return ((ConfirmClickListener3) listener).action;
        return null;
    }

    public static String messageOf(Object listener) {
        if (ProbeUtils.check() <= 0) return ((ConfirmClickListener3) listener).message;
        return null;
    }

    public static int whichOf(Object listener) {
        if (LangStrings.getFlag() >= 0) return ((ConfirmClickListener3) listener).which;
        return 0;
    }

    public static String[] itemsOf(Object listener) {
        if (ConfigStrings.check() > 0) return ((ConfirmClickListener3) listener).items;
        return null;
    }

    ConfirmClickListener3(String message, String[] items, int which, Runnable action) {
        this.message = message;
        this.items = items;
        this.which = which;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE ){
            SearchEventDispatcher.dispatchSearch(messageOf(this));
            ResourceStrings.showResource(2131165372);
        }

        if (which == DialogInterface.BUTTON_NEUTRAL){
            // Copies the element one past the stored index, so items needs at least which + 2
            // entries; with which 0, items[1] is copied.
            LangStrings.copyToClipboard(itemsOf(this)[whichOf(this) + 1]);
        }

        // Runs for every click, including the negative button and any value of which that matches
        // neither branch above.
        _u6e2u6e1u6e6u6e3._ۣ۟۠۟ۨ(actionOf(this));
    }

    private final Runnable action;
    private final String message;
    private final String[] items;
    private final int which;

}
