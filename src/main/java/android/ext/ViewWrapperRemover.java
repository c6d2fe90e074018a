/*
 * Runnable that gets the parent of the stored view through a library call and, only when that
 * parent is a Tools.ViewWrapper, unbinds it via ActionModeFlags and passes it to a further library
 * call; any other parent, including null, is left alone.
 */
package android.ext;

import android.view.View;
import android.view.ViewParent;

import lasm.ActionModeFlags;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib.jse.___16;
import luaj.lib.jse._u826;

class ViewWrapperRemover implements Runnable {

	public static View getView(final Object obj) {
		return ___16.ׯ() >= 0 ? ((ViewWrapperRemover) obj).view : null;
	}

	private final View view;

	ViewWrapperRemover(final View v) {
		this.view = v;
	}

	@Override
	public void run() {
		ViewParent vp = _u6dfu6e0u6e6u6e2u6e6._ۨۢۧۧ(getView(this));
		if (vp instanceof Tools.ViewWrapper) {
			final Tools.ViewWrapper wrapper = (Tools.ViewWrapper) vp;
			ActionModeFlags.unbindWrapper(wrapper);
			_u826._͗(wrapper);
		}
	}		
}
