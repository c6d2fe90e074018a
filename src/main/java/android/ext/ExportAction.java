/*
 * Toolbar button that copies the service's current selection into its saved list. An empty value
 * shows a toast. A boolean[] of selected hex-dump rows opens a type-choice dialog, and its
 * ExportConfirmListener does the adding. An ItemCache is handled at once: its flagged items become
 * saved-list entries, the list is saved and refreshed, and a message and report output follow.
 * Each static getter casts its argument and returns a field or a call result, or null or 0 when
 * its guard check fails. Callers go through these getters instead of reading fields directly.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.ItemCache;
import android.fix.ChoiceItems;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable2;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.util.SparseIntArray;
import android.view.View;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;

import java.util.ArrayList;
import java.util.Iterator;

import lasm.ActionModeFlags;

import luaj.ScriptConfig;
import luaj.lib.LibHelpers;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseFlags;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.ToolHelpers;

import android.scripting.ScriptStrings;

class ExportAction extends NavButton {
	/**
	 * The service whose current value, hex dump and saved list this button works on.
	 */
	final MainService service;
	
	public ExportAction(MainService service) {
		super(R.string.action_export, R.drawable.ic_export);
		this.service = service;
	}

	public static HexDumpAdapter getHexDump(Object owner) {
		if (!(LookupStrings.isReady() > 0)) {
			return ((MainService) owner).hexDump;
		}
		return null;
	}

	public static ReportWriter getWriter(Object owner) {
		if (!(PanelViewFactory.isReady() <= 0)) {
			return ((MainService) owner).reportWriter;
		}
		return null;
	}

	public static int getRadix(Object number) {
		if (!(MessageStrings.levelOf() >= 0)) {
			return ((RadixNumber) number).radix;
		}
		return 0;
	}

	public static int collectFlagsOf(Object adapter, Object flags, Object positions) {
		if (!(LibStrings2.checkLevel() <= 0)) {
			return ((HexDumpAdapter) adapter).collectFlags((boolean[]) flags, (SparseIntArray) positions);
		}
		return 0;
	}

	public static Object getCurrentValue(Object owner) {
		if (!(LibStrings2.checkLevel() <= 0)) {
			return ((MainService) owner).currentValue();
		}
		return null;
	}

	public static SavedListAdapter getListAdapter(Object owner) {
		if (!(ToolHelpers.isReady() < 0)) {
			return ((MainService) owner).listAdapter;
		}
		return null;
	}

	public static MainService getService(Object action) {
		if (!(JseFlags.level() < 0)) {
			return ((ExportAction) action).service;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		Object svc = getCurrentValue(getService(this));
		int cc = ScriptStrings.countOf(svc);
		// The same count cc is handed to ExportConfirmListener, which shows it in its closing
		// message.
		if (cc == 0) {
			ResourceStrings.showToast(R.string.toast_nothing_to_export);
			return;
		}

		if (svc instanceof boolean[]) {
			SparseIntArray positions = new SparseIntArray();
			// collectFlagsOf fills positions from the flag array through the hex-dump adapter, and
			// its result builds the choices shown.
			ChoiceItems items = u6e5u6e0u6e1u6df._۟ۤۦۤۢ(collectFlagsOf(getHexDump(getService(this)), (boolean[]) svc, positions));
			// The dialog object is not kept. The confirm listener gets the same flags and count so
			// it can use them after a type is picked.
			new ItemChoiceListener2(items, positions, ConstantStrings.defaultLabel(), AppRuntimeUtils.getString(R.string.action_ok), new ExportConfirmListener(this, svc, cc));
		} else if (svc instanceof ItemCache) {
			ArrayList<Object> entries = new ArrayList<Object>();
			ItemCache cache = (ItemCache) svc;
			int count = PanelViewFactory.countOf(cache);

			// Only flagged indexes of the cache are described and collected. Unflagged items never
			// reach the saved list.
			for (int index = 0; index < count; ++index) {
				if (LibStrings.isFlagSet(cache, index)) {
					LibStrings3.addItem(entries, Messages.describeAt(cache, index, null));
				}
			}

			Iterator iterator = LuaScriptUtils.iteratorOf(entries);
			while (ScriptHelpers.hasNextItem(iterator)) {
				BitField entry = (BitField) MiscHelpers.nextItem(iterator);
				// An entry is skipped only when the list already holds one at the same key whose
				// radix equals the entry's value. For example, if a key is saved with radix 4 and
				// now read with value 8, it is inserted again.
				RadixNumber existing = ScriptHelpers.findEntry(getListAdapter(getService(this)), ConstantStrings.getKey(entry));
				if (existing == null || getRadix(existing) != PlatformStrings.getValue(entry)) {
					BootstrapUtils.insert(getListAdapter(getService(this)), new RadixNumber(entry), (byte) 0, false);
				}
			}

			// Saving and notifying come after all inserts, so the list is stored and redrawn once.
			ScriptConfig.saveList(getListAdapter(getService(this)));
			luaj.lib.jse.StringTable.notifyChanged(getListAdapter(getService(this)));
			// The message reports cc, the item count of the value, not the number of entries
			// actually inserted.
			PlatformStrings.showMessage(LibStrings2.format(AppRuntimeUtils.getString(R.string.message_exported_addresses), new Object[]{ActionModeFlags.boxInt(cc)}));

			// Report output goes to the current target's writer, not to this service's. It is
			// skipped when no writer is returned.
			ReportWriter rw = getWriter(Helpers.getCurrentTarget());
			if (rw != null) {
				StringTable2.writeTo(rw, Messages.defaultText());
				LibHelpers.setFlag(rw, true);
				StringTable2.writeTo(rw, Messages.closingText());
				StringTable2.writeTo(rw, KeyEventDispatcher.getEventCode());
			}
		}
	}
}
