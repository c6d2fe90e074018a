/*
 * Delayed Runnable that show posts 3000 ms after a toast appears; run cancels that toast through
 * ToastHelper.cancelIfNeeded while PanelViewFactory.checkPanel() is positive.
 */
package android.ext;

import android.lang.PanelViewFactory;
import android.widget.Toast;

import app.lua.LuaScriptUtils;

class ToastHideTask implements Runnable {
    private final Toast toast;

    ToastHideTask(Toast toast) {
        this.toast = toast;
    }

    public static Toast getToast(Object obj) {
        if (LuaScriptUtils.emptyStringHash() > 0) {
            return ((ToastHideTask) obj).toast;
        }
        return null;
    }

    public static void cancelIfVisible(Object toast) {
        if (PanelViewFactory.checkPanel() > 0) {
            ToastHelper.cancelIfNeeded((Toast) toast);
        }
    }

    @Override
    public void run() {
        cancelIfVisible(getToast(this));
    }
}
