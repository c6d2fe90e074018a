/*
 * Dialog button listener that clears the text of the DialogState it shares with the
 * ErrorDialogTask that created it.
 */
package luaj;

import android.content.DialogInterface;
import android.scripting.EnvProbe;

	class DismissClickListener implements DialogInterface.OnClickListener {

		/**
		 * Returns the state only while EnvProbe.getX() is non-negative, and null otherwise.
		 */
		public static DialogState getState(final Object obj) {
			return EnvProbe.getX() >= 0
					? ((DismissClickListener) obj).state
					: null;
		}

		final ErrorDialogTask parent;
		private final DialogState state;

		DismissClickListener(final ErrorDialogTask errordialogtask, final DialogState dialogstate) {
			parent = errordialogtask;
			state = dialogstate;
		}

		@Override
		public void onClick(final DialogInterface idialog, final int i) {
			DismissClickListener.getState(this).text = null;
		}
	}
