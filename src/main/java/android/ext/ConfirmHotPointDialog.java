/*
 * A list preference that, once the base class accepts a dialog confirmation, passes the hotPoint
 * field of the service returned by Helpers.getService, cast to MainService, to
 * ScriptHelpers.releaseHotPoint.
 */
package android.ext;

import android.app._u6e1u6e5u6e1u6e1;
import android.content.DialogInterface;

import com.fennovan.app.Helpers;

import luaj.lib.jse.ScriptHelpers;

class ConfirmHotPointDialog extends ListPreference {
	ConfirmHotPointDialog(int resId, int min, int[] values, int defaultValue, String entriesKey, boolean pdVisible) {
		super(resId, min, values, defaultValue, entriesKey, pdVisible);
	}
	
	public static HotPoint getHotPoint(Object obj) {
		// When the guard value is negative, this returns null, so releaseHotPoint is then given
		// null.
		if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0) {
			return ((MainService) obj).hotPoint;
		} else {
			return null;
		}
	}
	
	@Override
	public boolean confirm(DialogInterface dialog, int which) {
		boolean value = super.confirm(dialog, which);
		if (value) {
			ScriptHelpers.releaseHotPoint(getHotPoint(Helpers.getService()));
		}
		return value;
	}
}
