/*
 * Handles a tap in the four-entry list that ChoiceMenuListener shows, using the item count and the
 * items object captured when the list was built. Entry 0 opens a confirm dialog whose positive
 * button runs ToggleClickListener. Entry 1 schedules DismissDialogTask2 to close the list after
 * 1000 ms. Entries 2 and 3 apply the captured items through MainService, and entry 2 stores them
 * first.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.ResourceStrings;

import android.content.DialogInterface;
import android.helper.AppRuntimeUtils;
import android.lang.SearchRequestDispatcher;
import android.scripting.EnvProbe;

import lasm.DialogButtons;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final ChoiceMenuListener owner;
    /**
     * Count of current items taken by ChoiceMenuListener when it built the list; a zero count
     * blocks the entries above 2.
     */
    private final int index;
    /**
     * Items object passed unchanged to storeItems and applyItems.
     */
    private final Object item;

    ChoiceDialogListener(ChoiceMenuListener owner, int index, Object a2) {
        this.owner = owner;
        this.index = index;
        this.item = a2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only entry 3 and above act on items without storing them first, so an empty selection
        // shows a toast instead. For example, which=3 with index=0 returns here, while which=3
        // with index=5 goes on to apply.
        if (which > 2 && index == 0) {
            ResourceStrings.showToast(2131165500);
            return;
        }

        switch (which) {
        case 0:
            luaj.lib.jse.___15.___61(
                    ConditionalStrings.withNegativeButton(
                            DialogButtons.withPositiveButton(
                                    u789._͑(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),
                                            SearchRequestDispatcher.getString(2131165901)),
                                    AppRuntimeUtils.getString(2131165339), new ToggleClickListener(this)),
                            AppRuntimeUtils.getString(2131165340), null));
            return;
        case 1:
            EnvProbe.postDelayed(_u6dfu6e3u6e4u6e2u6e4._۟ۤۢۧ۟(), new DismissDialogTask2(this, dialog), 1000L);
            return;
        case 2:
            // stores first, then applies like option 3
            owner.service.storeItems(item, null);
            break;
        case 3:
            break;
        // Any index outside 0 to 3 does nothing.
        default:
            return;
        }

        // Reached only from entries 2 and 3.
        owner.service.applyItems(item);
    }
}
