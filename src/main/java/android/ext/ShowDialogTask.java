/*
 * Builds and shows an AlertDialog for a ChoiceDialog owner when run. The dialog lists the stored
 * sequences together with the owner's checked array and passes the owner in as the handler. After
 * the dialog is shown, the context is marked busy. The static accessors read fields through guard
 * checks and return null when a check fails.
 */
package android.ext;

import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.Helpers;

import JaldeRel.AppStrings;
import JaldeRel.ConnectionHelper;

import lasm.ViewFlags;

import luaj.support.u789;
import luaj.support.u797;

import app.lua.LookupStrings;

class ShowDialogTask implements Runnable {
    final ChoiceDialog owner;
    private final CharSequence[] sequences;
    private final String title;

    ShowDialogTask(ChoiceDialog choiceDialog, String str, CharSequence[] charSequenceArr) {
        this.owner = choiceDialog;
        this.title = str;
        this.sequences = charSequenceArr;
    }

    public static CharSequence[] sequencesOf(Object c) {
        if (KeyEventDispatcher.flag() < 0) {
            return ((ShowDialogTask) c).sequences;
        }
        return null;
    }

    /**
     * Reads the checked array from the ChoiceDialog owner, not from this task, so the dialog
     * reflects the owner's current flags.
     */
    public static boolean[] checkedOf(Object c) {
        if (ConfigStrings.flag() > 0) {
            return ((ChoiceDialog) c).checked;
        }
        return null;
    }

    public static ChoiceDialog ownerOf(Object c) {
        if (LookupStrings.guard() <= 0) {
            return ((ShowDialogTask) c).owner;
        }
        return null;
    }

    public static String titleOf(Object c) {
        if (SearchRequestDispatcher.flag() < 0) {
            return ((ShowDialogTask) c).title;
        }
        return null;
    }

    public static void setBusy(Object c, boolean busy) {
        if (StatusMessages.flag() >= 0) {
            ((MainService) c).setBusy(busy);
        }
    }

    @Override
    public void run() {
        // The title text is a resource string formatted with the title field. Two further resource
        // lookups are each paired with the owner. The sequences and the owner's checked array are
        // passed in the same call.
        AlertDialog alertDialog = u797._̡(Helpers.getView(ConnectionHelper.inflate(ViewFlags.combine(u789._͑(_u6e1u6e5u6e1u6e1._۟ۤۨۧۥ(AppStrings.getContext()), KeyEventDispatcher.format(StringTable3.getDimen(2131165722), titleOf(this))), AppRuntimeUtils.getDimen(2131165341), ownerOf(this)), AppRuntimeUtils.getDimen(2131165345), ownerOf(this)), sequencesOf(this), checkedOf(ownerOf(this)), ownerOf(this)));
        Helpers.configure(alertDialog, ownerOf(this));
        StringTable3.show(alertDialog);
        // setBusy(true) runs only after show and casts Helpers.getContext() to MainService.
        setBusy(Helpers.getContext(), true);
    }
}
