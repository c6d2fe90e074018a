/*
 * Loads a frame when run. It marks the frame as loading, calls AppRuntimeUtils.loadFrame, and
 * clears the loading mark. It then logs whether a first screen resulted and shows a message.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.helper.AppRuntimeUtils;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.fix.ConfigFlags;

import com.fennovan.app.Helpers;

import lasm.ViewUtils;

import luaj.support.ToolHelpers;
import luaj.lib.StringConstants;

class FrameLoadTask implements Runnable {
    final HotFrame frame;

    FrameLoadTask(HotFrame frame) {
        this.frame = frame;
    }

    public static HotFrame getFrame(Object o) {
        return ProbeHelpers.state() >= 0 ? ((FrameLoadTask) o).frame : null;
    }

    @Override
    public void run() {
        // Stays false if loadFrame throws, so the logged result then reports false.
        boolean firstScreen = false;

        try {
            DeviceProbe.setLoading(getFrame(this), true);

            firstScreen = AppRuntimeUtils.loadFrame(getFrame(this), 0, 1);

            DeviceProbe.setLoading(getFrame(this), false);
        } catch (Throwable e) {
            ConfigFlags.logError(ViewUtils.logTag(), e);

            // The loading mark is cleared on this path too, so a failed load does not leave the
            // frame marked as loading.
            DeviceProbe.setLoading(getFrame(this), false);
        }

        // Logs the prefix from ToolHelpers followed by the boolean result, passed through
        // StatusMessages.formatKey.
        StringConstants.logMessage(StatusMessages.formatKey(ConfigFlags.appendBool(
                    new StringBuilder(ToolHelpers.getPrefix()), firstScreen)));

        MessageStrings.showMessage(Helpers.getContext(), null);
    }
}
