/*
 * A list preference whose confirm treats button presses and list picks differently. A negative
 * which is a dialog button, and the negative button resets value to 0 and clears StringTable. A
 * non-negative which is a list pick: the old value is saved, the base class applies the pick, and
 * position 1 opens a further dialog built from messageId and infoLevel with a DialogShowListener
 * attached. Otherwise, if ScriptStrings.isEnabled and value differs from savedValue,
 * ConfigListAdapter is refreshed.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable3;
import android.codec.RuntimeValueHelper;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.ScriptUtils;

import luaj.StringTable2;
import luaj.support.Texts;
import luaj.support.DialogHelpers;
import luaj.lib.PlatformStrings;

import app.lua.LuaScriptUtils;

class OptionDialog extends ListPreference {
	/**
	 * This holds the value from before the latest list pick and is compared with value to detect a
	 * change.
	 */
	private int savedValue = 0;
	
	OptionDialog(int resId, int min, int[] values, int defaultValue, String entriesKey, boolean pdVisible, int option) {
		super(resId, min, values, defaultValue, entriesKey, pdVisible, option);
	}
	
	public static int messageIdOf(Object obj) {
		if (PlatformStrings.getFlag() < 0) {
			return ((OptionDialog) obj).messageId;
		} else {
			return 0;
		}
	}
	
	public static int currentValueOf(Object obj) {
		if (RuntimeValueHelper.getFlag() < 0) {
			return ((OptionDialog) obj).value;
		} else {
			return 0;
		}
	}
	
	public static void resetSelection() {
		if (ConfigFlags.getFlagValue() < 0) {
			ConfigListAdapter.refresh();
		}
	}
	
	public static int infoLevelOf(Object obj) {
		if (LuaScriptUtils.emptyStringHash() > 0) {
			return ((OptionDialog) obj).infoLevel;
		} else {
			return 0;
		}
	}
	
	public static int savedValueOf(Object obj) {
		if (EnvProbe.probe() > 0) {
			return ((OptionDialog) obj).savedValue;
		} else {
			return 0;
		}
	}
	
	@Override
	public boolean confirm(DialogInterface dialog, int which) {
		boolean confirmed = false;
		// Button presses always return false; only a list pick accepted by the base class returns
		// true.
		if (which < 0) {
			if (which == DialogInterface.BUTTON_NEGATIVE) {
				value = 0;
				StringTable.clear();
			}
			if (ScriptStrings.isEnabled() && savedValueOf(this) != currentValueOf(this)) {
				resetSelection();
			}
		} else {
			// This must be captured before super.confirm changes value, or the comparison below
			// would see no change.
			savedValue = currentValueOf(this);
			confirmed = super.confirm(dialog, which);
			if (confirmed) {
				if (which == 1) {
					AlertDialog dialog0 = DialogHelpers.buildDialog(SystemUtils.wrapContext(ScriptUtils.withHandler(ConfigStrings.getTitle(Texts.concat(_u6e1u6e5u6e1u6e1._۟ۤۨۧۥ(MiscUtils.getMessagePrefix()), SearchRequestDispatcher.dispatch(messageIdOf(this))), AppRuntimeUtils.getString(infoLevelOf(this))), 2131165324, this), 2131165345, this));
					StringTable3.show(dialog0);
					StringTable2.attach(dialog0, new DialogShowListener(this, dialog0));
				} else if (ScriptStrings.isEnabled() && savedValueOf(this) != currentValueOf(this)) {
					resetSelection();
				}
			}
		}
		return confirmed;
	}
}
