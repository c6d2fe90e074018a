/*
 * Save button for the current selection. onClick clears selectedChoice and calls saveFlags. For a
 * boolean[] of hex-dump rows with no choice set, saveFlags opens a type dialog, and its
 * ChoiceClickListener2 stores the picked index and calls saveFlags again. With a choice set,
 * saveFlags looks up each selected row in the service's buckets and copies the hits into a new
 * BucketTable. Any other value is filled in by the service's applyValue. A non-empty result opens
 * a confirm dialog whose ConfirmClickListener6 saves the table.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.RuntimeValueHelper;
import android.fix.ChoiceItems;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.lang.LangHelpers;
import android.lang.SearchRequestDispatcher;
import android.util.SparseIntArray;
import android.view.View;

import com.fennovan.app.ScriptUtils;

import lasm.ActionModeFlags;
import lasm.ActionModeHelper;
import lasm.ActionModeTypedStarter;

import luaj.ScriptConfig;
import luaj.lib.LibStrings2;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseHelpers;
import luaj.support.Texts;

class ProcessSelectionAction extends NavButton {
    final MainService service;
    /**
     * 0 means no type has been picked yet. ChoiceClickListener2 sets this field, and it is cleared
     * on each button click and after a completed pass.
     */
    int selectedChoice = 0;

    public ProcessSelectionAction(MainService service) {
            super(R.string.action_save, R.drawable.ic_content_save);
            this.service = service;
    }

    public static BucketTable getBuckets(Object owner) {
        if (!(DeviceStrings.checkLevel() > 0)) {
            return ((MainService) owner).buckets;
        }
        return null;
    }

    public static int collectFlagsOf(Object adapter, Object flags, Object positions) {
        if (!(ConstantStrings.compareLevel() >= 0)) {
            return ((HexDumpAdapter) adapter).collectFlags((boolean[]) flags, (SparseIntArray) positions);
        }
        return 0;
    }

    public static void applyValueOf(Object owner, Object value, Object table) {
        if (ConditionalStrings.checkFlag() > 0) {
            ((MainService) owner).applyValue(value, (BucketTable) table);
        }
    }

    public static Object getCurrentValue(Object owner) {
        if (!(com.fennovan.app.ResourceStrings.isReady() < 0)) {
            return ((MainService) owner).currentValue();
        }
        return null;
    }

    public static MainService getService(Object action) {
        if (!(LangHelpers.isReady() < 0)) {
            return ((ProcessSelectionAction) action).service;
        }
        return null;
    }

    public static int getSelectedChoice(Object action) {
        if (!(TextConstants.isReady() > 0)) {
            return ((ProcessSelectionAction) action).selectedChoice;
        }
        return 0;
    }

    public static long idAt(Object adapter, int position) {
        if (!(JseHelpers.getXorKey() < 0)) {
            return ((HexDumpAdapter) adapter).idOfPosition(position);
        }
        return 0;
    }

    public static HexDumpAdapter getHexDump(Object owner) {
        if (!(DeviceProbe.probeLevel() < 0)) {
            return ((MainService) owner).hexDump;
        }
        return null;
    }

    public static void invokeSave(Object action) {
        if (!(ScriptUtils.checkStatus() > 0)) {
            ((ProcessSelectionAction) action).saveFlags();
        }
    }

    void saveFlags() {
        Object value = getCurrentValue(getService(this));
        // A fresh table is made on each call, so the second call after the type dialog starts from
        // empty.
        BucketTable result = new BucketTable();
        BucketTable buckets = getBuckets(getService(this));
        // One lookup object is reused for every row. Its found state and value are read right
        // after each applyTo.
        LookupResult lookup = new LookupResult();

        if (value instanceof boolean[]) {
            if (getSelectedChoice(this) == 0) {
                // No type chosen yet: ask for one, the listener calls saveFlags() again
                SparseIntArray positions = new SparseIntArray();
                ChoiceItems items = u6e5u6e0u6e1u6df._۟ۤۦۤۢ(collectFlagsOf(getHexDump(getService(this)), (boolean[]) value, positions));
                // When no positions are collected, the dialog is skipped. Flow then falls through
                // to the count check, where the empty result shows the nothing-to-save toast.
                if (ActionModeFlags.sizeOf(positions) > 0) {
                    new ItemChoiceListener2(items, positions, ConstantStrings.defaultLabel(), AppRuntimeUtils.getString(R.string.action_ok), new ChoiceClickListener2(this));
                    return;
                }
            } else {
                HexDumpAdapter adapter = getHexDump(getService(this));
                boolean[] flags = (boolean[]) value;

                // Same bounds as the export listener: the first and last indexes are skipped.
                for (int position = 1, n = flags.length - 1; position < n; ++position) {
                    if (flags[position]) {
                        BitField entry = new BitField(idAt(adapter, position), 0, getSelectedChoice(this));
                        // Invalid entries are dropped here, whereas the export listener recomputes
                        // their radix.
                        if (ConstantStrings.isValid(entry)) {
                            Texts.applyTo(buckets, ConstantStrings.getKey(entry), PlatformStrings.getValue(entry), lookup);
                            if (MiscHelpers.isFound(lookup)) {
                                // Each result row holds the entry's key and value plus the value
                                // taken from the lookup.
                                ProbeHelpers.addEntry(result, ConstantStrings.getKey(entry), PlatformStrings.getValue(entry), ActionModeTypedStarter.takeValue(lookup));
                            }
                        }
                    }
                }

                // Cleared so that the next save asks for a type again.
                selectedChoice = 0;
            }
        } else {
            // result is still empty before this call, so the count below is whatever applyValue
            // adds.
            applyValueOf(getService(this), value, result);
        }

        // This check is also reached from the dialog branch when no positions were found.
        int cc = RuntimeValueHelper.countOf(result);
        if (cc == 0) {
            ResourceStrings.showToast(R.string.toast_nothing_to_save);
            return;
        }

        // The title is the default text plus the save label, and the message formats cc. The
        // confirm button carries the result table, and the cancel button has no listener.
        luaj.lib.jse.StringTable.showDialogInfo(ConditionalStrings.buildDialog(ActionModeHelper.wrapMessage(ConfigStrings.combine(Texts.concat(ScriptConfig.getDefault(), SearchRequestDispatcher.getString(R.string.action_save)), LibStrings2.format(AppRuntimeUtils.getString(R.string.message_confirm_save_addresses), new Object[]{ActionModeFlags.boxInt(cc)})), AppRuntimeUtils.getString(R.string.action_save_confirm), new ConfirmClickListener6(this, result)), AppRuntimeUtils.getString(R.string.action_cancel), null));
    }

    @Override
    public void onClick(View view) {
        // Clearing the choice here makes every click start with the type dialog, even if an
        // earlier pass left a choice set.
        selectedChoice = 0;
        invokeSave(this);
    }
}
