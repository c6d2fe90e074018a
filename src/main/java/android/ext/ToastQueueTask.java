/*
 * Background loop posted from ToastHelper's static initializer. After a 3000 ms pause it repeats
 * until its thread is interrupted. Each pass takes and clears ToastHelper.currentToast under the
 * toast lock, dispatches a ToastDisplayTask when bit 8192 of LookupStrings.getConfigB() is set,
 * cancels the toast it took, and sleeps 1500 ms. An error in a pass is logged and the loop goes
 * on.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.helper.ConfigStrings;
import android.helper.StringTable3;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.lang.SearchRequestDispatcher;
import android.widget.Toast;

import lasm.SearchEventDispatcher;

import luaj.lib.StringConstants;
import luaj.lib.MiscHelpers;

import app.lua.LookupStrings;

class ToastQueueTask implements Runnable {
    ToastQueueTask() {
    }

    public static Toast peekToast() {
        if (CompatHelper.compareSdk() > 0) {
            return ToastHelper.getCurrentToast();
        }
        return null;
    }

    public static void setCurrent(Object toast) {
        if (MiscHelpers.flagUnset() < 0) {
            ToastHelper.currentToast = (Toast) toast;
        }
    }

    public static void cancelIfEnabled(Object toast) {
        if (Strings.checkEnabled() >= 0) {
            ToastHelper.cancelIfNeeded((Toast) toast);
        }
    }

    public static Object lockCount() {
        if (StringConstants.lockCount() > 0) {
            return ToastHelper.getToastLock();
        }
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            StringTable3.sleep(3000L);
        } catch (Throwable th) {
            LookupStrings.logError(ConfigStrings.getLogTag(), th);
        }
        while (!ScriptHelper.isInterrupted(SearchRequestDispatcher.currentThread())) {
            try {
                Toast peekToast;
                // Taking and clearing under one lock means a toast stored by a ToastDisplayTask is
                // claimed by a single pass and is no longer there for show.
                synchronized (lockCount()) {
                    peekToast = peekToast();
                    setCurrent(null);
                }
                if ((LookupStrings.getConfigB() & 8192) != 0) {
                    // peekToast was taken before this dispatch, so the cancel below targets the
                    // toast stored earlier, not the one this task will create.
                    SearchEventDispatcher.dispatch(new ToastDisplayTask(this));
                }
                cancelIfEnabled(peekToast);
                StringTable3.sleep(1500L);
            } catch (Throwable th2) {
                LookupStrings.logError(ConfigStrings.getLogTag(), th2);
            }
        }
    }
}
