/*
 * A single-choice option that shows an info dialog after a click the superclass accepts, but only
 * when the chosen value is 3. The dialog text joins a context-derived string with a resource
 * string.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.codec.MiscUtils;
import android.content.DialogInterface;

import luaj.lib.PlatformStrings;
import luaj.lib.jse.DialogShower;

class ModeChoice extends OptionChoice {

	ModeChoice(int titleVal, int kind, int[] defResId, int defVal,
			String key, boolean mapped, int flags) {
		super(titleVal, kind, defResId, defVal, key, mapped, flags);
	}

	@Override
	public boolean handleClick(DialogInterface d, int which) {
		boolean ok = super.handleClick(d, which);
		if (ok) {
			// getModeValue returns 0 when guardMode is positive, and the dialog is then skipped
			// even if the stored value is 3.
			int mode = ModeChoice.getModeValue(this);

			if (mode == 3) {
		           DialogShower.showDialogInfo(SystemUtils.getDialogText(
		        		   ConfigStrings.wrapText(_u6e1u6e5u6e1u6e1._۟ۤۨۧۥ(MiscUtils.getContext()),
		        				   AppRuntimeUtils.getString(2131166000)),
		        		   2131165341, null));

			}
		}
		// The dialog does not affect the result; the superclass answer is returned as is.
		return ok;
	}

	public static int getModeValue(Object o)
	{
		if (PlatformStrings.guardMode() <= 0)
		return ((ModeChoice) o).value;
		else
		return 0;
	}

}
