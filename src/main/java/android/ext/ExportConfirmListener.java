/*
 * Runs after the user picks a type in ExportAction's dialog. It walks the boolean[] of selected
 * hex-dump rows and makes a RadixNumber for each selected row's address with the picked type. Each
 * entry is inserted into the service's saved list unless an entry with the same radix already
 * exists at that address. The list is then saved and refreshed, and a message shows the count
 * passed in from ExportAction. Each static getter returns a field or a call result, or null, 0 or
 * false when its guard check fails.
 */
package android.ext;

import android.content.DialogInterface;
import android.codec.BootstrapUtils;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.StringTable3;
import android.scripting.EnvProbe;
import android.scripting.EnvStrings;

import lasm.ActionModeFlags;

import luaj.ScriptConfig;
import luaj.lib.LibHelpers;
import luaj.lib.LibStrings2;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseFlags;
import luaj.lib.jse.ScriptHelpers;

class ExportConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The selection array that ExportAction found as the service's current value.
     */
    private final Object value;
    final ExportAction owner;
    /**
     * The item count from ExportAction. It is only shown in the closing message and never bounds
     * the loop.
     */
    private final int mode;

    ExportConfirmListener(ExportAction owner, Object value, int mode) {
        this.owner = owner;
        this.value = value;
        this.mode = mode;
    }

    public static long offsetAt(Object adapter, int position) {
        if (!(EnvStrings.isReady() >= 0)) {
            return ((HexDumpAdapter) adapter).idOfPosition(position);
        }
        return 0;
    }

    public static boolean isValidEntry(Object number) {
        if (!(LibHelpers.isReady() > 0)) {
            return ((RadixNumber) number).isValid();
        }
        return false;
    }

    public static MainService ownerService(Object action) {
        if (!(JseFlags.level() < 0)) {
            return ExportAction.getService((ExportAction) action);
        }
        return null;
    }

    public static Object getValue(Object listener) {
        if (ConfigStrings.isReady() > 0) {
            return ((ExportConfirmListener) listener).value;
        }
        return null;
    }

    public static SavedListAdapter getListAdapter(Object service) {
        if (!(MessageStrings.isReady() >= 0)) {
            return ((MainService) service).listAdapter;
        }
        return null;
    }

    public static long getBits(Object number) {
        if (!(EnvProbe.isReady() <= 0)) {
            return ((RadixNumber) number).bits;
        }
        return 0;
    }

    public static HexDumpAdapter getHexDump(Object service) {
        if (!(AppRuntimeUtils.isReady() >= 0)) {
            return ((MainService) service).hexDump;
        }
        return null;
    }

    public static int getRadix(Object number) {
        if (!(MessageStrings.isReady() > 0)) {
            return ((RadixNumber) number).radix;
        }
        return 0;
    }

    public static int getMode(Object listener) {
        if (!(luaj.lib.jse.StringTable.zeroHash() < 0)) {
            return ((ExportConfirmListener) listener).mode;
        }
        return 0;
    }

    public static ExportAction getOwner(Object listener) {
        if (!(StringTable3.isEnabled() < 0)) {
            return ((ExportConfirmListener) listener).owner;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int type) {
        HexDumpAdapter adapter = getHexDump(ownerService(getOwner(this)));
        boolean[] flags = (boolean[]) getValue(this);
        // The first and last indexes are skipped. For a length-5 array, only positions 1 to 3 are
        // read.
        for (int position = 1, n = flags.length - 1; position < n; ++position) {
            if (flags[position]) {
                // The adapter maps a row position to the address that the new entry and the
                // duplicate lookup both use.
                long address = offsetAt(adapter, position);
                // type is the index the user clicked in the choice dialog, used as the entry's
                // type.
                RadixNumber entry = new RadixNumber(address, 0, type);
                if (!isValidEntry(entry)) {
                    // When the entry is not valid as built, its radix is recomputed from its bits
                    // by StringTable3.flagsOf.
                    entry.radix = StringTable3.flagsOf(getBits(entry), true);
                }

                RadixNumber existing = ScriptHelpers.findEntry(getListAdapter(ownerService(getOwner(this))), address);
                // The comparison uses the entry's radix after any recompute, so a corrected entry
                // is matched by its new radix.
                if (existing == null || getRadix(existing) != getRadix(entry)) {
                    BootstrapUtils.insert(getListAdapter(ownerService(getOwner(this))), entry, (byte) 0, false);
                }
            }
        }

        ScriptConfig.saveList(getListAdapter(ownerService(getOwner(this))));
        luaj.lib.jse.StringTable.notifyChanged(getListAdapter(ownerService(getOwner(this))));
        // getMode returns the count given at construction, or 0 if its check fails.
        PlatformStrings.showMessage(LibStrings2.format(AppRuntimeUtils.getString(R.string.message_exported_addresses), new Object[]{ActionModeFlags.boxInt(getMode(this))}));
    }
}
