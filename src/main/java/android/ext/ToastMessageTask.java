/*
 * Runnable that builds a toast from its stored text and duration on the toast context and shows it
 * through ConfigFlags.showToast; any Throwable is reported rather than thrown.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.app.ViewFlags;
import android.helper.TextFlags;
import android.helper.StringTable3;
import android.codec.Strings;
import android.content.Context;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.widget.Toast;

import luaj.lib.LibStrings;
import luaj.lib.StringConstants;

class ToastMessageTask implements Runnable {
    private final int duration;
    private final String text;

    ToastMessageTask(String text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    /**
     * Returns 0 instead of the stored duration when ViewFlags.checkViewFlag() is negative, and
     * that 0 is then passed to makeToast.
     */
    public static int getDuration(Object obj) {
        if (ViewFlags.checkViewFlag() >= 0) {
            return ((ToastMessageTask) obj).duration;
        }
        return 0;
    }

    public static String getText(Object obj) {
        if (TextFlags.checkTextFlag() >= 0) {
            return ((ToastMessageTask) obj).text;
        }
        return null;
    }

    @Override
    public void run() {
        try {
            Context this_context = SystemUtils.toastContext();
            // A null text, whether stored or returned by the guarded getter, falls back to
            // StringTable3.defaultText() before Strings.ofText converts it.
            String msg = getText(this) == null ? StringTable3.defaultText() : getText(this);
            msg = Strings.ofText(msg);
            int this_duration = getDuration(this);
            Toast toast = LibStrings.makeToast(this_context, msg, this_duration);
            ConfigFlags.showToast(toast);
        } catch (Throwable th) {
            SearchRequestDispatcher.report(StringConstants.getTag(), th);
        }
    }
}
