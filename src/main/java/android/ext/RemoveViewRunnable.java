/*
 * Removes the held view from the window manager of the MainService returned by
 * Helpers.getContext(). Any Throwable from the removal is logged with SystemUtils.prefix()
 * followed by the view, so run() does not throw.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.scripting.SystemUtils;
import android.helper.StatusMessages;
import android.fix.TextBuilder;
import android.view.View;
import android.view.WindowManager;

import com.fennovan.app.Helpers;

import luaj.StringTable;

import app.lua.LookupStrings;

class RemoveViewRunnable implements Runnable {
    private final View view;

    RemoveViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            StatusMessages.removeView(windowManagerOf(Helpers.getContext()), viewOf(this));
        } catch (Throwable t) {
            LookupStrings.logError(StatusMessages.toText(TextBuilder.append(new StringBuilder(SystemUtils.prefix()), viewOf(this))), t);
        }
    }

    public static View viewOf(Object tap) {
        View global = null;
        if (DeviceProbe.probe() > 0) {
            global = ((RemoveViewRunnable) tap).view;
        }
        return global;
    }

    /**
     * The argument is cast to MainService. The manager is returned when StringTable.probe() is
     * zero or more.
     */
    public static WindowManager windowManagerOf(Object tap) {
        WindowManager result = null;
        if (StringTable.probe() >= 0) {
            result = ((MainService) tap).windowManager;
        }
        return result;
    }
}
