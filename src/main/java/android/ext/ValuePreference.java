/*
 * A list preference over the codes in Config.codes, led by a 0 entry with a fixed resource label;
 * the other labels come from Config.codeName. onBind rebuilds both arrays whenever their length no
 * longer equals the code count plus one. show only opens when ResourceStrings.isActive, and
 * toString joins the message text with the current value's label.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.MiscUtils;
import android.lang.KeyEventDispatcher;

import com.fennovan.app.ResourceStrings;

import lasm.SearchEventDispatcher;

import luaj.support.Texts;
import luaj.support.ToolHelpers;

import app.lua.LuaScriptUtils;

class ValuePreference extends ListPreference {
	ValuePreference(int resId, int min, int[] values, int defaultValue, String entriesKey, boolean pdVisible) {
		super(resId, min, values, defaultValue, entriesKey, pdVisible);
	}
	
	public static int[] valuesOf(Object obj) {
		if (LuaScriptUtils.emptyStringHash() >= 0) {
			return ((ValuePreference) obj).entryValues;
		} else {
			return null;
		}
	}
	public static String labelAt(int position) {
		if (SearchEventDispatcher.getFlag() > 0) {
			return Config.codeName(position);
		} else {
			return null;
		}
	}
	
	public static int[] entryCodes() {
		if (ToolHelpers.getFlag() == 0) {
			return Config.codes;
		} else {
			return null;
		}
	}
	
	public static int messageIdOf(Object obj) {
		if (DeviceStrings.getFlag() <= 0) {
			return ((ValuePreference) obj).messageId;
		} else {
			return 0;
		}
	}
	
	public static int valueOf(Object obj) {
		if (KeyEventDispatcher.getFlag() <= 0) {
			return ((ValuePreference) obj).value;
		} else {
			return 0;
		}
	}
	
	@Override
	protected void onBind() {
		super.onBind();
		int entries = entryCodes().length;
		// The arrays are rebuilt when Config.codes has grown or shrunk since the last bind. For
		// example, 3 codes need 4 entries, so an existing 4-entry list is kept only while there
		// are still 3 codes.
		if (valuesOf(this) == null || valuesOf(this).length != entries + 1) {
			int[] v = new int[entries + 1];
			CharSequence[] e = new CharSequence[entries + 1];
			v[0] = 0;
			e[0] = AppRuntimeUtils.getString(2131165340);
			for (int i = 0; i < entries; i++) {
				v[i + 1] = entryCodes()[i];
				// labelAt is given the code itself, not the loop index.
				e[i + 1] = labelAt(v[i + 1]);
			}
			entryValues = v;
			this.entries = e;
			cachedEntries = null;
		}
	}
	
	@Override
	public void show() {
		if (ResourceStrings.isActive()) {
			super.show();
		}
	}
	@Override
	public String toString() {
		return StatusMessages.build(Texts.append(Texts.append(new StringBuilder(ResourceStrings.wrapText(StringTable3.getString(messageIdOf(this)))), MiscUtils.getSeparator()), labelAt(valueOf(this))));
	}
}
