package android.ext;

import android.helper.StringTable;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;

import luaj.lib.LibState;

/**
 * Resets one settings item and reloads the strings that depend on it.
 */
class ResetClickListener3 implements DialogInterface.OnClickListener {
    final MainService service;

    ResetClickListener3(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item value is written first, then the string table is reloaded, then the list is
        // refreshed.
        AccessibilityEventDispatcher.getSettingsItem(2131427479).value = 1;
        StringTable.reload();
        resetFlags();
    }

    public static void resetFlags() {
        // The adapter is refreshed only when checkLibState() is non-negative.
        if (LibState.checkLibState() >= 0) {
            ConfigListAdapter.refresh();
        }
    }
}
