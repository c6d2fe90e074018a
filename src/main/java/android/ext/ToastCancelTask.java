/*
 * Runnable that holds one Toast and cancels it through ToastSupport.cancelToast when run; failures
 * are reported instead of thrown.
 */
package android.ext;

import android.lang.SearchRequestDispatcher;
import android.widget.Toast;

import com.fennovan.app.ScriptUtils;

import luaj.support.ToastSupport;
import luaj.lib.MiscHelpers;

class ToastCancelTask implements Runnable {
    private final Toast toast;

    ToastCancelTask(Toast toast) {
        this.toast = toast;
    }

    /**
     * Gives the toast back only while MiscHelpers.flagUnset() is negative; otherwise null is
     * passed on to the cancel call.
     */
    public static Toast getToast(Object obj) {
        if (MiscHelpers.flagUnset() < 0) {
            return ((ToastCancelTask) obj).toast;
        }
        return null;
    }

    @Override
    public void run() {
        try {
            Toast this_toast = getToast(this);
            ToastSupport.cancelToast(this_toast);
        } catch (Throwable th) {
            SearchRequestDispatcher.report(ScriptUtils.getLogTag(), th);
        }
    }
}
