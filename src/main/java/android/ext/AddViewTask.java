/*
 * A Runnable holding a view and its window layout parameters for an OverlayManager, and run passes
 * both to MiscHelpers.addView. If that throws, it builds a diagnostic text from the window type, a
 * description of the parameters, the device name and the view and parameters themselves, then logs
 * it with the error instead of rethrowing. After either outcome it calls LuaScriptUtils.release on
 * itself while holding its own monitor.
 */
package android.ext;

import android.scripting.EnvProbe;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.ProbeUtils;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.codec.Strings;
import android.fix.DialogCompat;
import android.view.View;
import android.view.WindowManager;

import luaj.support.Texts;
import luaj.lib.LibStrings2;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.StringTable;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

class AddViewTask implements Runnable {
    final OverlayManager owner;
    private final View view;
    private final WindowManager.LayoutParams params;

    AddViewTask(OverlayManager owner, View view, WindowManager.LayoutParams params) {
        this.owner = owner;
        this.view = view;
        this.params = params;
    }

    public static WindowManager.LayoutParams paramsOf(Object obj) {
        if (Texts.level() < 0) {
            return null;
        }
        return ((AddViewTask) obj).params;
    }

    public static View viewOf(Object obj) {
        if (EnvProbe.level() < 0) {
            return null;
        }
        return ((AddViewTask) obj).view;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            MiscHelpers.addView(viewOf(this), paramsOf(this));
        } catch (Throwable error) {
            // Each helper in the chain takes and returns a StringBuilder, so every step reassigns
            // summary to the builder it returns.
            StringBuilder summary = new StringBuilder(Strings.baseText());

            summary = LibStrings2.appendTo(
                    Texts.append(LibStrings2.appendTo(summary,
                            StringTable.getWindowType(paramsOf(this))),
                            LookupStrings.getCommaSeparator()),
                    ProbeUtils.describe(paramsOf(this))
            );

            summary = Texts.append(summary, u6e5u6e0u6e1u6df._۟۠ۢ۠ۢ());
            summary = DialogCompat.appendMessage(summary, viewOf(this));
            summary = Texts.append(summary, DeviceStrings.deviceName());
            summary = DialogCompat.appendMessage(summary, paramsOf(this));

            LookupStrings.logError(StatusMessages.wrap(summary), error);
        }
        // Reached after both the success and the failure path, because the catch swallows every
        // Throwable; the lock taken is this task's own monitor.
        synchronized (this) {
            LuaScriptUtils.release(this);
        }
    }
}
