/*
 * A list preference of size limits that builds its own choices on the first bind: 0, then a run of
 * powers of two, then Integer.MAX_VALUE, each with a label. The number of powers comes from
 * LibStrings2.getMaxLevel. toString joins the message text, a separator and the current value's
 * label, and formatSize produces that label the same way as the list labels.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.helper.AppRuntimeUtils;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.ResourceStrings;

import lasm.ActionModeFlags;

import luaj.support.Texts;
import luaj.lib.LibStrings2;
import luaj.lib.LibConstants;
import luaj.lib.jse.JseReflectHelpers;

class SizePreference extends ListPreference {
	SizePreference(int resId, int min, int[] values, int defaultValue, String entriesKey, boolean pdVisible) {
		super(resId, min, values, defaultValue, entriesKey, pdVisible);
	}
	
	private String formatSize(int value) {
		// MAX_VALUE and 0 are the two ends of the list and get fixed resource labels. Any other
		// value is shown as value times 5 divided by 1024, rounded; for example, 1024 gives 5.
		if (value == Integer.MAX_VALUE) {
			return AppRuntimeUtils.getString(2131165339);
		} else if (value == 0) {
			return AppRuntimeUtils.getString(2131165340);
		} else {
			return LibStrings2.format(AppRuntimeUtils.getString(2131165451), new Object[] {ActionModeFlags.toDisplay(StatusMessages.roundToInt(5.0f * value / 1024.0f))});
		}
	}
	
	public static int messageIdOf(Object obj) {
		if (CompatHelper.getFlag() >= 0) {
			return ((SizePreference) obj).messageId;
		} else {
			return 0;
		}
	}
	
	public static String sizeLabelOf(Object obj, int value) {
		if (DeviceProbe.readyState() >= 0) {
			return ((SizePreference) obj).formatSize(value);
		} else {
			return null;
		}
	}
	
	public static int valueOf(Object obj) {
		if (LibConstants.getFlag() < 0) {
			return ((SizePreference) obj).value;
		} else {
			return 0;
		}
	}
	
	public static int[] valuesOf(Object obj) {
		if (SearchRequestDispatcher.getFlag() < 0) {
			return ((SizePreference) obj).entryValues;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onBind() {
		super.onBind();
		if (valuesOf(this) == null) {
			int features = LibStrings2.getMaxLevel();
			int total = 0;
			// number of power-of-two steps: 7 when nothing is known, at most 20
			if (features > 0) {
				// A features value of zero or less skips this formula, so total stays 0 and is
				// then raised to the default of 7.
				total = (int) Strings.roundValue(JseReflectHelpers.toScale(features / 5.0f) / JseReflectHelpers.toScale(2.0)) - 8;
			}
			if (total <= 0) {
				total = 7;
			}
			if (total >= 20) {
				total = 20;
			}
			// The two extra slots hold the 0 entry at the start and the MAX_VALUE entry at the
			// end.
			int[] v = new int[total + 2];
			CharSequence[] e = new CharSequence[total + 2];
			v[0] = 0;
			e[0] = AppRuntimeUtils.getString(2131165340);
			v[v.length - 1] = Integer.MAX_VALUE;
			e[v.length - 1] = AppRuntimeUtils.getString(2131165339);
			String format = AppRuntimeUtils.getString(2131165451);
			for (int i = 1; i <= total; i++) {
				// Shift binds looser than +, so this is 1 << (i + 8). For example, i = 1 gives 512
				// (label 2.5 before rounding), i = 7 gives 32768 and i = 20 gives 268435456, all
				// within int range.
				v[i] = 1 << i + 8;
				e[i] = LibStrings2.format(format, new Object[] {ActionModeFlags.toDisplay(StatusMessages.roundToInt(v[i] * 5.0f / 1024.0f))});
			}
			entryValues = v;
			entries = e;
			cachedEntries = null;
		}
	}
	@Override
	public String toString() {
		return StatusMessages.build(Texts.append(Texts.append(new StringBuilder(ResourceStrings.wrapText(StringTable3.getString(messageIdOf(this)))), MiscUtils.getSeparator()), sizeLabelOf(this, valueOf(this))));
	}
}
