/*
 * Confirms a rename from a dialog. On click it reads the text of the input field and converts it
 * to a string. It passes that name, the stored entry and a true flag to the adapter's
 * renameItemIfOk.
 */
package android.ext;

import android.helper.DeviceStrings;
import android.content.DialogInterface;

import luaj.ViewHelpers;
import luaj.TextValues;
import luaj.lib.ListHelpers;
import luaj.lib.jse.ConditionalHelpers;

class InputConfirmListener implements DialogInterface.OnClickListener {
    final ItemListAdapter dialog;
    private final KeyEntry item;
    private final EditText input;

    InputConfirmListener(ItemListAdapter dialog, KeyEntry item, EditText input) {
        this.dialog = dialog;
        this.item = item;
        this.input = input;
    }

    /**
     * Each getter in this class returns its field only when its own state check passes, and null
     * otherwise.
     */
    public static EditText getInput(Object o) {
        return DeviceStrings.state() < 0 ? ((InputConfirmListener) o).input : null;
    }

    /**
     * Forwards to renameItemIfOk only while ExtFlags.state() is zero or below; otherwise the
     * rename is skipped without any signal.
     */
    public static void renameItem(Object adapter, Object entry, Object name, boolean z) {
        if (ExtFlags.state() <= 0) {
            ((ItemListAdapter) adapter).renameItemIfOk((KeyEntry) entry, (String) name, z);
        }
    }

    public static ItemListAdapter getDialog(Object o) {
        return ViewHelpers.state() <= 0 ? ((InputConfirmListener) o).dialog : null;
    }

    public static KeyEntry getItem(Object o) {
        return ListHelpers.state() <= 0 ? ((InputConfirmListener) o).item : null;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        renameItem(getDialog(this), getItem(this), ConditionalHelpers.stringOf(TextValues.getText(getInput(this))), true);
    }
}
