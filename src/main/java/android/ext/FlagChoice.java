/*
 * A multi-choice option over the four bit values 1, 2, 4 and 8, whose entries are built in
 * prepare. Each label is a flag name followed by one shared suffix. When the guarded accessor
 * reports no callback, prepare also installs a FlagSummaryListener so that value changes show a
 * dialog.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.helper.AppRuntimeUtils;
import android.texts.ChoiceGuards;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;

import luaj.LuaConstants;
import luaj.support.Texts;

import app.lua.LookupStrings;

class FlagChoice extends Config.OptionMultiChoice {
	FlagChoice(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped) {
		super(titleVal, kind, defResId, defVal, key, mapped);
	}

	@Override
	protected void prepare() {
		super.prepare();


		// Entries are built only when the accessor yields null. That happens when entryValues is
		// unset, and also whenever guardChoice returns a positive number, which then rebuilds the
		// arrays.
		if (getEntryValuesOrNull(this) == null)
		{

			int[] v = new int[]{1, 2, 4, 8};
		    CharSequence[] labs = new CharSequence[v.length];

		    // The same suffix is added to all four labels: the Lua prefix, a resource string and a
		    // closing parenthesis.
		    String q = StatusMessages.toStringValue(ConfigStrings.wrap(Texts.append(
		    		new StringBuilder(LuaConstants.getPrefix()), AppRuntimeUtils.getString(2131165381)), ')'));

		    // Flag names are looked up by the indexes 1 to 4, while the stored values are 1, 2, 4
		    // and 8, so labs[i] pairs with v[i] by position.
		    labs[0] = StatusMessages.toStringValue(Texts.append(new StringBuilder(ScriptHelper.getFlagName(1)), q));

		    labs[1] = StatusMessages.toStringValue(Texts.append(new StringBuilder(ScriptHelper.getFlagName(2)), q));

		    labs[2] = StatusMessages.toStringValue(Texts.append(new StringBuilder(ScriptHelper.getFlagName(3)), q));

		    labs[3] = StatusMessages.toStringValue(Texts.append(new StringBuilder(ScriptHelper.getFlagName(4)), q));

			this.entryValues = v;
			this.entries = labs;
			// Clearing cachedSummary makes the summary be recomputed from the new entries.
			cachedSummary = null;

			if (FlagChoice.getCallbackCheck(this) == null)
			{
				this.callback = new FlagSummaryListener(this);
			}
		}

	}

	/**
	 * Returns the callback only when getCheck is negative; otherwise it returns null, which
	 * prepare treats as no callback.
	 */
	public static ItemCallback getCallbackCheck(Object o)
		{
		if (LookupStrings.getCheck() < 0)
		return ((FlagChoice) o).callback;
		else
		return null;
		}

	/**
	 * Returns entryValues only when guardChoice is zero or less, and null otherwise.
	 */
	public static int[] getEntryValuesOrNull(Object o)
		{
		if (ChoiceGuards.guardChoice() <= 0)
		return ((FlagChoice) o).entryValues;
		else
		return null;
		}
}
