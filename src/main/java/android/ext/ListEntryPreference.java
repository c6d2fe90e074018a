/*
 * A list preference whose choices are locale tags from four fixed providers. On the first bind,
 * onBind builds one label per tag. setup applies the selected tag as a locale, and a confirmed
 * choice refreshes ConfigListAdapter. Each label joins the locale name with two sample numbers,
 * -1234.0 and -4.56e-78, formatted in that locale. The static accessors read this instance's
 * fields behind guard checks and fall back to null or 0 otherwise.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.scripting.ScriptHelper;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.util.Locale;

import lasm.ActionModeTypedStarter;

import luaj.LuaFormatter;
import luaj.StringTable2;
import luaj.support.Texts;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;

class ListEntryPreference extends ListPreference {
	ListEntryPreference(int resId, int min, int[] values, int defaultValue, String entriesKey, boolean pdVisible) {
		super(resId, min, values, defaultValue, entriesKey, pdVisible);
	}
	
	// label is the locale name followed by a sample of numbers formatted in that locale
	private String formatLabel(String locale) {
		String label;
		try {
			Locale targetLocale;
			// An empty tag stands for the device default: the default locale formats the sample,
			// and a resource string replaces the empty name in the label.
			if (JseReflectHelpers.lengthOf(locale) == 0) {
				targetLocale = ScriptHelper.getDefaultLocale();
				locale = StringTable3.getString(2131165757);
			} else {
				targetLocale = JseHelpers.toLocale(locale);
			}
			// This text is kept as the sample if formatting throws; the error is logged and the
			// label is still built.
			String format = ConfigFlags.getDefaultText();
			try {
				format = LuaFormatter.format(targetLocale, KeyEventDispatcher.getFormat(),
						new Object[] {Helpers.wrapDouble(-1234.0), Helpers.wrapDouble(-4.56e-78)});
			} catch (Throwable e) {
				StringConstants.logError(e);
			}
			label = StatusMessages.build(Texts.append(new StringBuilder(ResourceStrings.wrapText(locale)), format));
		} catch (Throwable e) {
			label = locale;
			StringConstants.logError(e);
		}
		return label;
	}
	
	/**
	 * A new array is built on every call, and index 0 is the entry that setup skips.
	 */
	private String[] getEntries() {
		return new String[] {
			ConfigFlags.getDefaultText(),
			SearchRequestDispatcher.getSearchLabel(),
			ActionModeTypedStarter.getStarter(),
			LuaFormatter.getDefaultFormat()
		};
	}
	
	public static String[] valuesOf(Object obj) {
		if (ConstantStrings.getEntriesFlag() < 0) {
			return ((ListEntryPreference) obj).getEntries();
		} else {
			return null;
		}
	}
	
	public static int selectedIndexOf(Object obj) {
		if (TextConstants.getFlag() <= 0) {
			return ((ListEntryPreference) obj).value;
		} else {
			return 0;
		}
	}
	
	public static String labelOf(Object obj, Object locale) {
		if (Texts.count() > 0) {
			return ((ListEntryPreference) obj).formatLabel((String) locale);
		} else {
			return null;
		}
	}
	
	public static CharSequence[] entriesOf(Object obj) {
		if (LibStrings2.getMinIndex() >= 0) {
			return ((ListEntryPreference) obj).entries;
		} else {
			return null;
		}
	}
	
	public static void notifyChanged() {
		if (StringTable2.getShowFlag() > 0) {
			ConfigListAdapter.refresh();
		}
	}
	
	@Override
	protected void setup() {
		// Index 0 leaves the current locale unchanged, and the bounds check ignores a stored index
		// of four or more.
		if (selectedIndexOf(this) > 0) {
			String[] entryValues = valuesOf(this);
			if (selectedIndexOf(this) < entryValues.length) {
				u6e5u6e0u6e1u6df._ۣ۟ۢۢ(JseHelpers.toLocale(entryValues[selectedIndexOf(this)]));
			}
		}
	}
	
	@Override
	public boolean confirm(DialogInterface dialog, int which) {
		boolean value = super.confirm(dialog, which);
		if (value) {
			notifyChanged();
		}
		return value;
	}
	
	@Override
	protected void onBind() {
		super.onBind();
		// Labels are built only when entries is still null, so after the first bind later binds
		// reuse them.
		if (entriesOf(this) == null) {
			String[] entryValues = valuesOf(this);
			CharSequence[] entries = new CharSequence[entryValues.length];
			for (int i = 0; i < entryValues.length; i++) {
				entries[i] = labelOf(this, entryValues[i]);
			}
			this.entries = entries;
		}
	}
}
