package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.codec.MiscUtils;

import com.fennovan.app.ResourceStrings;

import lasm.ActionModeConfig;
import lasm.ActionModeTypedStarter;

import luaj.ScriptRuntime;
import luaj.support.StringCalls;
import luaj.support.UiFormats;
import luaj.lib.jse.MessageStrings;

import app.lua.LuaScriptUtils;

/**
 * Shows one of two dialogs depending on the timeout value. It is built and posted by MainService
 * code.
 */
class CountdownTask implements Runnable {
    private final long timeout;
    final MainService service;

    CountdownTask(MainService service, long timeout) {
        this.service = service;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        // Values in (-1024, 0] take the short dialog, with the sign flipped for display: -5 shows
        // 5, and 0 shows 0. getTimeout also yields 0 whenever sdkLevel() is negative.
        if (-1024L < getTimeout(this) && getTimeout(this) <= 0L) {
            StringTable3.showDialog(UiFormats.wrapDialog(ConditionalStrings.format(ConfigStrings.joinPath(ScriptRuntime.getRootDir(),
                    StatusMessages.toText(MessageStrings.appendLong(ConfigStrings.appendChar(new StringBuilder(ResourceStrings.prefix(AppRuntimeUtils.getString(2131165915))),
                    ' '), -getTimeout(this)))), AppRuntimeUtils.getString(2131165341), null)));
        } else {
            // Larger or more negative timeouts go through formatSize(timeout, 4) with 'h'
            // appended. The result is used as the script uri and as the dialog text.
            String uri = StatusMessages.toText(ConfigStrings.appendChar(new StringBuilder(ResourceStrings.prefix(UiFormats.formatSize(getTimeout(this),
                    4))), 'h'));
            // One listener serves both extra buttons, so it branches on the button id.
            PathActionListener pathActionListener = new PathActionListener(this, uri);
            // The script is started before the dialog appears. The dialog does not wait for the
            // script.
            LuaScriptUtils.runScript(uri, 1);
            StringTable3.showDialog(UiFormats.wrapDialog(ConditionalStrings.format(ActionModeTypedStarter.wrapTyped(ActionModeConfig.buildSpec(ConfigStrings.joinPath(ScriptRuntime.getRootDir(),
                    StatusMessages.toText(StringCalls.append(StringCalls.append(new StringBuilder(ResourceStrings.prefix(StringTable3.getStringRes(2131165916))),
                    MiscUtils.getCurrentTag()), uri))), AppRuntimeUtils.getString(2131165325), pathActionListener),
                    AppRuntimeUtils.getString(2131165537), pathActionListener), AppRuntimeUtils.getString(2131165341), null)));
        }
    }

    /**
     * Each call repeats the sdkLevel() check, so two calls in one condition can differ.
     */
    public static long getTimeout(Object obj) {
        CountdownTask this2 = (CountdownTask) obj;
        if (ConfigStrings.sdkLevel() < 0) {
            return 0;
        }
        return this2.timeout;
    }
}
