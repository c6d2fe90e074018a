/*
 * Handles a dialog button click by logging an action and passing its stored HostScreen to
 * PreferenceSync.reset. The reset runs only when LogUtils.getFlag() is non-negative. The stored
 * screen is read through getTarget, which yields null when JseHelpers.getXorKey() is negative.
 */
package android.ext;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.fix.HostScreen;

import luaj.IntentFlags;
import luaj.lib.LogUtils;

class CloseClickListener implements OnClickListener {
    private final HostScreen target;

    /**
     * Keeps the screen that a later click hands to resetHost through getTarget.
     */
    CloseClickListener(HostScreen t) {
        this.target = t;
    }

    public static void resetHost(Object c) {
        if (LogUtils.getFlag() >= 0) {
        	PreferenceSync.reset((HostScreen)c);
        }
    }
    
    @Override
    public void onClick(DialogInterface dialog, int id) {
        LogUtils.logAction(IntentFlags.getTag());
        resetHost(CloseClickListener.getTarget(this));
    }

	public static HostScreen getTarget(Object c) {
		return luaj.lib.jse.JseHelpers.getXorKey() >= 0 ? ((CloseClickListener)c).target : null;
	}
}
