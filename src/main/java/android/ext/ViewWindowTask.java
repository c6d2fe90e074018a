/*
 * Runnable carrying a view and its window layout params. run prepares the view, wraps the wrapper
 * returned for it in a Tools.ViewWrapper, binds that wrapper to the view and then applies the
 * params, in that order. Each getter reads its field behind its own flag check, so the view or
 * params may arrive as null.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.app.ViewFlags;
import android.app.StringProvider;
import android.view.View;
import android.view.WindowManager;

import lasm.SearchEventDispatcher;

import luaj.lib.StringConstants;
import luaj.lib.MiscHelpers;

class ViewWindowTask implements Runnable {
    private final WindowManager.LayoutParams params;
    private final View view;

    ViewWindowTask(WindowManager.LayoutParams layoutParams, View view) {
        params = layoutParams;
        this.view = view;
    }

    public static WindowManager.LayoutParams getParams(Object obj) {
        if (SystemUtils.checkLockFlag() <= 0) {
            return ((ViewWindowTask) obj).params;
        }
        return null;
    }

    public static View getView(Object obj) {
        if (ViewFlags.checkViewFlag() > 0) {
            return ((ViewWindowTask) obj).view;
        }
        return null;
    }

    @Override
    public void run() {
        StringProvider.prepareView(getView(this));
        Tools.ViewWrapper viewWrapper = new Tools.ViewWrapper(SearchEventDispatcher.wrapperFor(getView(this)));
        StringConstants.bindWrapper(viewWrapper, getView(this));
        MiscHelpers.applyParams(viewWrapper, getParams(this));
    }
}
