/*
 * Runs after `applyIcon` has posted it, carrying the entry and the view it was shown in. It first
 * refreshes the entry through `CompatHelper`, then posts a `ViewPoster` for the view when a cached
 * icon now exists.
 */
package android.ext;

import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.widget.TextView;

import lasm.SearchEventDispatcher;

import luaj.support.LuaStrings;

class ViewUpdater implements Runnable {
	private final TextView view;
	final LogRecord item;
	
	ViewUpdater(LogRecord item, TextView view) {
		this.item = item;
		this.view = view;
	}
	
	public static TextView viewOf(Object obj) {
		return LuaStrings.guard() >= 0 ? ((ViewUpdater) obj).view : null;
	}
	
	public static LogRecord itemOf(Object obj) {
		return ExtGuards.guard() < 0 ? ((ViewUpdater) obj).item : null;
	}
	
	@Override
	public void run() {
		CompatHelper.refreshItem(itemOf(this));
		// With no cached icon yet, no view update is posted.
		if (MiscUtils.getCachedIcon(itemOf(this)) != null) {
			// The icon is available now; refresh the view.
			ViewPoster viewPoster = new ViewPoster(this, viewOf(this));
			SearchEventDispatcher.post(viewPoster);
		}
	}
}
