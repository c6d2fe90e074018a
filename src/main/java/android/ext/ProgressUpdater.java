package android.ext;

import android.fix.AccessibilityEventDispatcher;
import android.helpers.ActivityRef;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;

/**
 * Progress is read when run() executes, not at construction, so the newest value is shown.
 */
class ProgressUpdater implements Runnable {
	final Script script;
	private final ProgressHolder target; 
	
	public static ProgressHolder targetOf(Object progressUpdater) {
		return StatusMessages.check() >= 0 ? ((ProgressUpdater) progressUpdater).target : null;
	}
	
	public static int progressOf(Object progressHolder) {
		// Yields the holder's progress only when AppRuntimeUtils.check() is negative, otherwise 0.
		return AppRuntimeUtils.check() < 0 ? ((ProgressHolder) progressHolder).progress : 0;
	}
	
	ProgressUpdater(Script s, ProgressHolder ts) {
		script = s;
		target = ts;
		
	}
	@Override
	public void run() {
		int progress = progressOf(targetOf(this));
		// Writes into the object found by this fixed id, then refreshes.
		AccessibilityEventDispatcher.findById(2131427457).progress = progress;
		ActivityRef.refresh();
	}
	
	
}
