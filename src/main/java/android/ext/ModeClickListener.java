/*
 * Dialog click listener that stores the clicked index in its ItemPickerDialog's total field and
 * then asks the dialog to show with a null LogBuffer. It mirrors SelectionClickListener but writes
 * total instead of position.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;

class ModeClickListener implements DialogInterface.OnClickListener {

    public static void showItem(Object dialog, Object item) {
        if (AccessibilityEventDispatcher.check() > 0) ((ItemPickerDialog) dialog).show((LogBuffer) item);
    }

    public static ItemPickerDialog ownerOf(Object listener) {
        if (ScriptHelper.check() > 0) return ((ModeClickListener) listener).owner;
        return null;
    }

    ModeClickListener(ItemPickerDialog owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ItemPickerDialog owner = ownerOf(this);
        // Written before show, so the dialog already holds the index when it is shown.
        owner.total = which;
        showItem(owner, null);
    }

    final ItemPickerDialog owner;

}
