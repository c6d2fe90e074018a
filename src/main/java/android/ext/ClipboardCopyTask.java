/*
 * Runnable that puts a stored string on the clipboard and reports the outcome. run builds a
 * plain-text clip object from the text and hands it to LuaScriptUtils.applyResult when the show
 * flag reads true. It then uses the legacy text clipboard below SDK 11 and the primary-clip API
 * from 11 on. Success shows a resource toast; any Throwable is logged, followed by two log lines
 * built from the clip and from the exception description.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.fix.ReflectHelper;
import android.text.ClipboardManager;

import com.fennovan.app.AppStrings;

import lasm.ActionModeTypedStarter;

import luaj.StringTable2;
import luaj.support.Texts;
import luaj.lib.LibStrings;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ClipFactory;
import luaj.lib.jse.ClipboardCompat;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

class ClipboardCopyTask implements Runnable {
    private final boolean showToast;
    private final String text;

    ClipboardCopyTask(String text, boolean showToast) {
        this.text = text;
        this.showToast = showToast;
    }

    /**
     * Returns the stored flag only while StringTable2.checkShowFlag() is positive, otherwise
     * false, in which case run skips applyResult.
     */
    public static boolean getShowToast(Object clipboardCopyTask) {
        if (StringTable2.checkShowFlag() > 0) {
            return ((ClipboardCopyTask) clipboardCopyTask).showToast;
        }
        return false;
    }

    /**
     * Yields the text when CompatHelper.compareSdk() is zero or more, else null, and that null is
     * then what goes into the clip object.
     */
    public static String getText(Object clipboardCopyTask) {
        if (CompatHelper.compareSdk() >= 0) {
            return ((ClipboardCopyTask) clipboardCopyTask).text;
        }
        return null;
    }

    @Override
    public void run() {
        Object newPlainText = ReflectHelper.newPlainText(getText(this), AppRuntimeUtils.getLabel(), EnvProbe.getText());
        if (getShowToast(this)) {
            LuaScriptUtils.applyResult(newPlainText, 1);
        }
        try {
            // The same service object is cast to one of two ClipboardManager types below, so the
            // branch chosen must match the platform level.
            Object systemService = SystemUtils.getSystemService(StatusMessages.serviceContext(), ActionModeTypedStarter.clipboardName());
            // Below API 11 only the android.text ClipboardManager exists; from 11 on the
            // android.content one with setPrimaryClip is used, and makeClip gets the clip object
            // for both of its arguments.
            if (AppStrings.getSdkInt() < 11) {
                ClipboardCompat.setClipboardText((ClipboardManager) systemService, newPlainText);
            } else {
                EnvProbe.setPrimaryClip((android.content.ClipboardManager) systemService, ClipFactory.makeClip(newPlainText, newPlainText));
            }
            ResourceStrings.showResourceToast(2131165437);
        } catch (Throwable th) {
            LookupStrings.logError(LibStrings3.getTag(), th);
            StringConstants.logLine(StatusMessages.toText(Texts.appendTo(new StringBuilder(LibStrings.getPrefix()), newPlainText)));
            StringBuilder sb = ConfigStrings.appendChar(new StringBuilder(AppStrings.getString(AppRuntimeUtils.getResString(2131165436))), ' ');
            PlatformStrings.showLog(StatusMessages.toText(Texts.appendTo(sb, StatusMessages.describe(th))));
        }
    }
}
