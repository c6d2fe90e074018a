/*
 * Shows a view in a window on run(). It reads the window manager from the MainService returned by
 * Helpers.getContext() and hands it the view and layout params, using ScriptStrings.addView when
 * the flag is set and StringTable2.updateView otherwise. A rejected window token can lead to one
 * retry with another window type, and other failures are logged. With the flag set, the view is
 * then passed to ScriptHelpers.detachView. Each static accessor returns a field of the runnable
 * only when its probe check holds.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.common.MessageStrings;
import android.codec.BootstrapUtils;
import android.fix.AccessibilityEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.view.View;
import android.view.WindowManager;

import com.fennovan.app.Helpers;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.StringTable;
import luaj.StringTable2;
import luaj.lib.LibStrings2;
import luaj.lib.LibProbe;
import luaj.lib.StringConstants;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.Texts;

class AddViewRunnable implements Runnable {
    /**
     * Chooses both the call that places the view and whether ScriptHelpers.detachView runs at the
     * end.
     */
    private final boolean useAppWindow;
    private final WindowManager.LayoutParams params;
    private final View view;

    AddViewRunnable(boolean useAppWindow, WindowManager.LayoutParams params, View view) {
        this.useAppWindow = useAppWindow;
        this.params = params;
        this.view = view;
    }

    @Override
    public void run() {
        ensureTools();
        try {
            if (useAppWindowOf(this)) {
                ScriptStrings.addView(windowManagerOf(Helpers.getContext()), viewOf(this), paramsOf(this));
            } else {
                StringTable2.updateView(windowManagerOf(Helpers.getContext()), viewOf(this), paramsOf(this));
            }
        } catch (WindowManager.BadTokenException bad) {
            // retry once with another window type when the token is rejected
            String msg = ActionModeTypedStarter.messageOf(bad);
            // A retry needs four things: the ActionModeFlags switch, a non-null message, a message
            // containing BootstrapUtils.tokenText(), and a current type different from
            // SearchEventDispatcher.windowType(). The last condition means the same type is never
            // tried twice.
            if (ActionModeFlags.isEnabled() && msg != null && StringTable.contains(msg, BootstrapUtils.tokenText())
                    && luaj.lib.jse.StringTable.getWindowType(paramsOf(this)) != SearchEventDispatcher.windowType()) {
                // The old type is kept so a failed retry can restore it. A successful retry leaves
                // the params on the new type.
                int win = luaj.lib.jse.StringTable.getWindowType(paramsOf(this));
                paramsOf(this).type = SearchEventDispatcher.windowType();
                try {
                    if (useAppWindowOf(this)) {
                        ScriptStrings.addView(windowManagerOf(Helpers.getContext()), viewOf(this), paramsOf(this));
                    } else {
                        StringTable2.updateView(windowManagerOf(Helpers.getContext()), viewOf(this), paramsOf(this));
                    }
                } catch (WindowManager.BadTokenException inner) {
                    paramsOf(this).type = win;
                    throw inner;
                }
            } else {
                // Thrown from inside a catch clause, so the later catch clauses of this try never
                // see it, and run() ends before the detach step below.
                throw bad;
            }
        } catch (IllegalArgumentException iae) {
            SearchRequestDispatcher.logError(StringTable.tag(), iae);
        } catch (NullPointerException e) {
            StringConstants.logThrowable(e);
        } catch (Throwable t) {
            SearchRequestDispatcher.logError(StringTable.tag(), t);
        }
        // Reached after success or after any logged failure, but not when a BadTokenException
        // propagates.
        if (useAppWindowOf(this)) {
            ScriptHelpers.detachView(viewOf(this));
        }
    }

    /**
     * Returns the stored flag when LibProbe.probe() is zero or less, otherwise false. The argument
     * is cast, so it must be an AddViewRunnable.
     */
    public static boolean useAppWindowOf(Object tap) {
        boolean global = false;
        if (LibProbe.probe() <= 0) {
            global = ((AddViewRunnable) tap).useAppWindow;
        }
        return global;
    }

    public static WindowManager windowManagerOf(Object tap) {
        WindowManager global = null;
        if (Texts.probe() >= 0) {
            global = ((MainService) tap).windowManager;
        }
        return global;
    }

    public static void ensureTools() {
        if (LibStrings2.probe() > 0) {
            Tools.prepare();
        }
    }

    public static View viewOf(Object tap) {
        View result = null;
        if (MessageStrings.probe() <= 0) {
            result = ((AddViewRunnable) tap).view;
        }
        return result;
    }

    public static WindowManager.LayoutParams paramsOf(Object not_tap) {
        WindowManager.LayoutParams result = null;
        if (AccessibilityEventDispatcher.probe() > 0) {
            result = ((AddViewRunnable) not_tap).params;
        }
        return result;
    }
}
