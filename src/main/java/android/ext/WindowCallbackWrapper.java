/*
 * Wraps another Window.Callback and forwards each window event to it through a static helper,
 * passing the wrapped callback obtained from getWrappedCallback(this). Several forwards catch
 * Throwable or IllegalArgumentException and log it; the boolean ones then return false, so a
 * failing handler does not escape the window's event dispatch. Three boolean flags are set before
 * the action-mode callbacks forward and are cleared in finally blocks, so a nested call made while
 * one is in progress is skipped. An optional keyboard set through setKeyboard is notified after
 * focus changes, and when the wrapped callback yields no action mode the wrapper builds its own
 * ContextActionMode.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.ResourceStrings;

import android.app.u6e5u6e0u6e1u6df;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.os.Build;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.lua.LookupStrings;

import com.fennovan.app.Helpers;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.ActionModeFallback;
import luaj.StringTable2;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.StringTable;

public class WindowCallbackWrapper implements Window.Callback {
	/**
	 * Stays null until setKeyboard is called; while null, onWindowFocusChanged sends no keyboard
	 * notification.
	 */
	private InternalKeyboard keyboard = null;

	/** Guards onWindowStartingActionMode against re-entrant calls */
	private boolean startingActionMode = false;

	/** Guards onActionModeStarted against re-entrant calls */
	private boolean inActionModeStarted = false;

	/** Guards onActionModeFinished against re-entrant calls */
	private boolean inActionModeFinished = false;

	/**
	 * Package-private and never null-checked, so a null passed to the constructor reaches every
	 * helper as is.
	 */
	Window.Callback wrappedCallback;

	public WindowCallbackWrapper(Window.Callback wrappedCallback) {
		super();
		this.wrappedCallback = wrappedCallback;
	}

	/**
	 * Returns the field only when ResourceStrings.wrapperLevel() is positive, otherwise null,
	 * which every forwarding method then hands to its helper; the cast throws ClassCastException
	 * if instance is not a WindowCallbackWrapper.
	 */
	public static Window.Callback getWrappedCallback(Object instance) {
		if (ResourceStrings.wrapperLevel() > 0) {
			return ((WindowCallbackWrapper) instance).wrappedCallback;
		}
		return null;
	}

	/**
	 * Unlike the other accessors, this one returns the field only when the level is negative;
	 * otherwise it returns null and the focus handler skips the keyboard.
	 */
	public static InternalKeyboard getKeyboard(Object instance) {
		if (ConstantStrings.keyLevel() < 0) {
			return ((WindowCallbackWrapper) instance).keyboard;
		}
		return null;
	}

	/**
	 * When the check fails this reports false, so onActionModeStarted treats the guard as clear
	 * even while the flag is set.
	 */
	public static boolean isInActionModeStarted(Object instance) {
		if (ConditionalStrings.dialogLevel() > 0) {
			return ((WindowCallbackWrapper) instance).inActionModeStarted;
		}
		return false;
	}

	public static boolean isInActionModeFinished(Object instance) {
		if (ActionModeFlags.actionModeLevel() > 0) {
			return ((WindowCallbackWrapper) instance).inActionModeFinished;
		}
		return false;
	}

	/**
	 * Returns the flag only when ScriptStrings.startLevel() is negative, otherwise false.
	 */
	public static boolean isStartingActionMode(Object instance) {
		if (ScriptStrings.startLevel() < 0) {
			return ((WindowCallbackWrapper) instance).startingActionMode;
		}
		return false;
	}

	public void setKeyboard(InternalKeyboard keyboard) {
		this.keyboard = keyboard;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// Any Throwable from the helper is logged and the event is reported as not consumed by
		// returning false.
		try {
			return ConfigFlags.dispatchGenericMotion(getWrappedCallback(this), event);
		} catch (Throwable e) {
			StringConstants.logError(e);
			return false;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		try {
			return KeyEventDispatcher.dispatchKey(getWrappedCallback(this), event);
		} catch (Throwable e) {
			StringConstants.logError(e);
			return false;
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		try {
			return ProbeHelpers.dispatchShortcut(getWrappedCallback(this), event);
		} catch (Throwable e) {
			StringConstants.logError(e);
			return false;
		}
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		// No try block here, so an exception from the helper propagates to the window.
		return AccessibilityEventDispatcher.dispatchPopulate(getWrappedCallback(this), event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		try {
			return ResourceStrings.dispatchTouch(getWrappedCallback(this), event);
		} catch (Throwable e) {
			StringConstants.logError(e);
			return false;
		}
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		return com.fennovan.app.ResourceStrings.dispatchTrackball(getWrappedCallback(this), event);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onActionModeFinished(ActionMode mode) {
		// The flag is set before forwarding and cleared in finally, so a nested
		// onActionModeFinished raised during either call below is ignored, and the flag is reset
		// even if one of them throws.
		if (!isInActionModeFinished(this)) {
			this.inActionModeFinished = true;
			try {
				u6e5u6e0u6e1u6df._۟ۥۣۤ۠(getWrappedCallback(this), mode);
				// Runs only after the call above returns normally, so the mode is not passed to
				// finishMode if the forward throws.
				Strings.finishMode(mode);
			} finally {
				this.inActionModeFinished = false;
			}
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onActionModeStarted(ActionMode mode) {
		if (!isInActionModeStarted(this)) {
			this.inActionModeStarted = true;
			try {
				SystemUtils.notifyActionModeStarted(getWrappedCallback(this), mode);
			} finally {
				this.inActionModeStarted = false;
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		ProbeHelpers.onAttached(getWrappedCallback(this));
	}

	@Override
	public void onContentChanged() {
		StringTable.notifyContentChanged(getWrappedCallback(this));
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return com.fennovan.app.ResourceStrings.createPanelMenu(getWrappedCallback(this), featureId, menu);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return PanelViewFactory.createPanelView(getWrappedCallback(this), featureId);
	}

	@Override
	@SuppressLint("MissingSuperCall")
	public void onDetachedFromWindow() {
		StringTable2.onDetached(getWrappedCallback(this));
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return StringTable2.menuItemSelected(getWrappedCallback(this), featureId, item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return CompatHelper.onMenuOpened(getWrappedCallback(this), featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		JseHelpers.notifyPanelClosed(getWrappedCallback(this), featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return StatusMessages.preparePanel(getWrappedCallback(this), featureId, view, menu);
	}

	@Override
	public boolean onSearchRequested() {
		return SearchRequestDispatcher.onSearchRequested(getWrappedCallback(this));
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public boolean onSearchRequested(SearchEvent searchEvent) {
		return SearchEventDispatcher.onSearchRequestedEvent(getWrappedCallback(this), searchEvent);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		// Only IllegalArgumentException is caught; any other exception propagates to the window.
		try {
			ProbeUtils.onWindowAttributes(getWrappedCallback(this), attrs);
		} catch (IllegalArgumentException e) {
			StringConstants.logError(e);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		try {
			Strings.onWindowFocus(getWrappedCallback(this), hasFocus);
		} catch (IllegalArgumentException e) {
			StringConstants.logError(e);
		}

		// Runs after the forward whether or not it threw IllegalArgumentException, because that
		// exception is caught above; getKeyboard is evaluated twice, so both calls must agree for
		// the notify to get a non-null value.
		if (getKeyboard(this) != null) {
			ConfigFlags.notifyFocusChanged(getKeyboard(this));
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		ActionMode mode = null;
		// A re-entrant call skips everything and returns null.
		if (!isStartingActionMode(this)) {
			this.startingActionMode = true;
			try {
				mode = CompatHelper.startActionMode(getWrappedCallback(this), callback);

				// The replacement mode is returned even when shouldStart rejects it, only without
				// being prepared or tracked.
				if (mode == null) {
					// No action mode from the wrapped callback: start our own
					mode = new ContextActionMode(callback);
					if (Helpers.shouldStart(callback, mode, ProbeHelpers.modeSignature(mode))) {
						SystemUtils.prepareMode(mode);
						AppRuntimeUtils.trackMode(mode);
					}
				}
				// The return happens inside the try, and finally still clears the flag before
				// control leaves.
				return mode;
			} catch (Throwable e) {
				// After the report, execution falls to the final return: null if startActionMode
				// threw, or the already built ContextActionMode if a later step threw.
				LookupStrings.report(JseReflectHelpers.getStartActionModeError(), e);
			} finally {
				this.startingActionMode = false;
			}
		}

		return mode;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		try {
			ActionMode actionMode = ActionModeTypedStarter.startTyped(getWrappedCallback(this), callback, type);
			// The fallback runs only for TYPE_PRIMARY; for example, a null result with
			// TYPE_FLOATING is returned as null.
			if (actionMode == null && type == ActionMode.TYPE_PRIMARY) {
				// Passes this wrapper rather than the wrapped callback to the fallback.
				actionMode = ActionModeFallback.startFallback(this, callback);
			}
			return actionMode;
		} catch (Throwable e) {
			// Any Throwable is reported and null is returned, even if a mode had already been
			// obtained.
			LookupStrings.report(JseReflectHelpers.getStartActionModeError(), e);
		}
		return null;
	}

}
