/*
 * Runnable that gets a view for the stored window from a library call, falls back to
 * ResourceStrings.getDecorView when that gives null, and passes a non-null result to
 * BootstrapUtils.prepareView.
 */
package android.ext;

import android.codec.BootstrapUtils;
import android.fix.WindowFlags;
import android.view.View;
import android.view.Window;

import com.fennovan.app.ResourceStrings;

import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib.jse._u826;

import app.lua.LookupStrings;

class WindowViewUpdater implements Runnable {

	public static Window getWindow(final Object obj) {
		return WindowFlags.getFlag() >= 0 ? ((WindowViewUpdater) obj).window : null;
	}

	private final Window window;

	WindowViewUpdater(final Window w) {
		this.window = w;
	}

	@Override
	public void run() {
		try {
			View v = _u826.___48(getWindow(this));
			if (v == null) {
				v = ResourceStrings.getDecorView(getWindow(this));	
			} 

			if (v != null) {
				BootstrapUtils.prepareView(v);
			}
		} catch (Throwable ex) {
			// A Throwable from any step, prepareView included, is logged and not rethrown, so it
			// never leaves run.
			LookupStrings.logError(_u6e2u6e1u6e6u6e3._ۣۨۨۤ(), ex);
		}
	}		
}
