package android.ext;

import JaldeRel.DeviceProbe;

import android.helper.StringTable3;
import android.codec.Strings;

import com.fennovan.app.ResourceStrings;

/**
 * Holds the text and duration so the toast can be shown later from a posted task.
 */
class ToastTask implements Runnable {

    ToastTask(final ShowToastFunction owner, final String text,
              final boolean longDuration) {
        this.owner = owner;
        this.text = text;
        this.longDuration = longDuration;
    }

    final ShowToastFunction owner;
    private final String text;
    private final boolean longDuration;

    @Override
    public void run() {
        // The flag is inverted here: longDuration true passes 0 and false passes 1.
        DeviceProbe.showToast(Strings.asMessage(textOf(this)),
                      longOf(this)
                      ? 0 : 1);
    }

    public static String textOf(Object obj) {
        return StringTable3.check() > 0 ? ((ToastTask) obj).text : null;
    }

    public static boolean longOf(Object obj) {
        return ResourceStrings.check() > 0 ? ((ToastTask) obj).longDuration : false;
    }
}
