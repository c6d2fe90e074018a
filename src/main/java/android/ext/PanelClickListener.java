/*
 * Dialog click listener that toggles a TextStylePanel's spinner row. The row is visible only when
 * the clicked index is 3 and gone for every other index, including the negative button constants.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.content.DialogInterface;
import android.view.View;

import luaj.support.u789;

class PanelClickListener implements DialogInterface.OnClickListener {

    public static View spinnerRowOf(Object owner) {
        if (u789._̩() > 0) return ((TextStylePanel) owner).spinnerRow;
        return null;
    }

    public static TextStylePanel ownerOf(Object listener) {
        if (SystemUtils.check() < 0) return ((PanelClickListener) listener).owner;
        return null;
    }

    PanelClickListener(TextStylePanel owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View spinnerRow = spinnerRowOf(ownerOf(this));
        // GONE is used rather than INVISIBLE, so the hidden row also gives up its layout space.
        SystemUtils.setVisibility(spinnerRow, (which == 3) ? View.VISIBLE : View.GONE);
    }

    final TextStylePanel owner;

}
