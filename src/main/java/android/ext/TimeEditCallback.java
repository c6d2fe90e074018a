/*
 * Item callback that, once an option reports a result, detaches itself from that option and copies
 * the option's text onto the owning dialog's confirm view. The static accessors read fields only
 * when their gate call passes and otherwise return null, so each caller may receive null.
 */
package android.ext;

import android.app.StringProvider;
import android.scripting.ScriptStrings;
import android.widget.TextView;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u797;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib.jse._u827;

class TimeEditCallback implements ItemCallback {
		final TimeEditDialog owner;
		private final DialogOption item;

		TimeEditCallback(TimeEditDialog owner, DialogOption item) {
			this.owner = owner;
			this.item = item;
		}

		@Override
		public void onResult(int result) {
			// Passing null as the replacement removes the callback from the option, but only when
			// the gate check in clearCallback passes.
			clearCallback(getItem(this), null);
			StringProvider
					.setText(getConfirmView(getOwner(this)), ScriptStrings
							.getOptionText(getItem(this)));
		}

		public static void clearCallback(Object holder, Object replacement) {
			if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0)
				((DialogOption) holder).setCallback((ItemCallback) replacement);
		}

		public static TimeEditDialog getOwner(Object self) {
			return (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0) ? ((TimeEditCallback) self).owner
					: null;
		}

		public static DialogOption getItem(Object self) {
			return (_u827._҆() >= 0) ? ((TimeEditCallback) self).item
					: null;
		}

		public static TextView getConfirmView(Object dialog) {
			return (u797.___34() < 0) ? ((TimeEditDialog) dialog).confirmView
					: null;
		}
	}
