/*
 * When the dialog is shown, hands the stored input field first to ViewActions.bindInput and then
 * to BootstrapUtils.initInput, reading it each time through getInput.
 */
package android.ext;

import JaldeRel.ViewActions;

import android.scripting.ScriptStrings;
import android.codec.BootstrapUtils;
import android.content.DialogInterface;

class DialogShowListener2 implements DialogInterface.OnShowListener {
    final ItemListAdapter dialog;
    private final EditText input;

    DialogShowListener2(ItemListAdapter dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    public static EditText getInput(Object o) {
        // Returns the input only while ScriptStrings.state() is zero or below; otherwise both
        // calls in onShow receive null.
        return ScriptStrings.state() <= 0 ? ((DialogShowListener2) o).input : null;
    }

    @Override
    public void onShow(DialogInterface di) {
        ViewActions.bindInput(getInput(this));
        BootstrapUtils.initInput(getInput(this));
    }
}
