/*
 * Dialog click listener that stores the clicked index in its ItemPickerDialog's position field and
 * then asks the dialog to show with a null LogBuffer. It mirrors ModeClickListener but writes
 * position instead of total.
 */
package android.ext;

import android.content.DialogInterface;
import android.lang.PanelViewFactory;

import luaj._u6e8u6e8u6e3u6e0;

class SelectionClickListener implements DialogInterface.OnClickListener {

    public static void showItem(Object dialog, Object item) {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0) ((ItemPickerDialog) dialog).show((LogBuffer) item);
    }

    public static ItemPickerDialog ownerOf(Object listener) {
        if (PanelViewFactory.check() > 0) return ((SelectionClickListener) listener).owner;
        return null;
    }

    SelectionClickListener(ItemPickerDialog owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ItemPickerDialog owner = ownerOf(this);
        // Written before show, so the dialog already holds the new position when it is shown.
        owner.position = which;
        showItem(owner, null);
    }

    final ItemPickerDialog owner;

}
