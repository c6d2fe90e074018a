/*
 * Runnable that applies the stored text to the stored TextView, retrying with fewer settings when
 * a step throws, then releases the view through ScriptUtils.
 */
package android.ext;

import android.codec.Strings;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.scripting.SystemUtils;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;

import app.lua.LookupStrings;

class TextViewUpdater implements Runnable {

	public static String getText(final Object tv) {
		return Strings.getFlag() > 0 ? ((TextViewUpdater) tv).text : null;
	}

	public static TextView getView(final Object tv) {
		return DeviceStrings.getDeviceFlag() < 0 ? ((TextViewUpdater) tv).view : null;
	}

	private final TextView view;

	private final String text;

	TextViewUpdater(final TextView tv, final String sv) {
		this.view = tv;
		this.text = sv;
	}

	@Override
	public void run() {
		// Up to three attempts, each one with fewer options than the one before.
		int i;
		// Attempt 1 makes the view visible, uses text flag 1 and the ScriptUtils text value;
		// attempt 2 keeps visible and flag 1 but passes null; attempt 3 hides the view, uses flag
		// 0 and null.
		for (i = 1; i < 4; i++) {
			try {
				SystemUtils.setVisible(getView(this), i <= 2);
				Helpers.setTextFlag(getView(this), i <= 2 ? 1 : 0);
				_u6dfu6e3u6e5u6e2u6e7._۟ۡۨۡۦ(getView(this), i <= 1 ? ScriptUtils.getTextValue(): null);
				AppRuntimeUtils.applyText(getView(this), getText(this));
			} catch (Throwable ex) {
				LookupStrings.logError(StatusMessages.builderToString(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(ResourceStrings.getPrefix()), i)), ex);
				// A failed attempt is logged with the prefix and its number, for example the
				// prefix followed by 2, and the loop moves on; success breaks out with i between 1
				// and 3.
				continue;
			}
			break;
		}

		// i reaches 4 only after all three attempts threw; this fallback runs outside any try, so
		// a failure here is not caught.
		if (i == 4) {
			AppRuntimeUtils.applyText(getView(this), (StringTable.getEmptyText()));
		}

		// Runs after either a successful attempt or the fallback.
		ScriptUtils.releaseView(getView(this));
	}
}
