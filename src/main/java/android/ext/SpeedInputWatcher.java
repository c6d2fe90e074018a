/*
 * Keeps a result view in step with a ';'-separated list of numbers in an input field. Each text
 * change re-reads the entry under the cursor, parses it as a double and shows a two-part formatted
 * time, a zero text, an error text or a missing text. Fields are read through static getters that
 * return null or 0 unless their own state check passes, and updateResult treats a null field as
 * the missing case.
 */
package android.ext;

import JaldeRel.DeviceProbe;
import JaldeRel.Numbers;

import android.app.ScriptStrings;
import android.scripting.TextOps;
import android.scripting.SystemUtils;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable3;
import android.codec.MiscUtils;
import android.lang.KeyEventDispatcher;
import android.widget.TextView;

import com.fennovan.app.MessageStrings;

import lasm.ActionModeTypedStarter;

import luaj.SharedTexts;
import luaj.support.ResourceFlags;
import luaj.lib.LibStrings2;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

class SpeedInputWatcher implements TextChangeListener {
    final ConfigListAdapter adapter;
    private final EditTextSpeeds speeds;
    private final TextView resultView;

    SpeedInputWatcher(ConfigListAdapter adapter, EditTextSpeeds uploadSpeeds, TextView timeLeft) {
        this.adapter = adapter;
        this.speeds = uploadSpeeds;
        this.resultView = timeLeft;
    }

    @Override
    public void beforeTextChanged(EditText s, int start, int count) {
        // Both the before-change and on-change callbacks recompute, so the view is refreshed
        // around each edit whatever arguments arrive.
        updateIfReady(this);
    }

    @Override
    public void onTextChanged(EditText s, CharSequence cs, int start, int before, int count) {
        updateIfReady(this);
    }

    public void updateResult() {
        int position = 0;
        String timeStr;
        if (getSpeeds(this) != null && getResultView(this) != null) {
            try {
                String text = SystemUtils.cleanText(ConditionalHelpers.stringOf(LuaScriptUtils.getInputText(getSpeeds(this))));
                int cursor = PlatformStrings.getSelectionStart(getSpeeds(this));
                // A negative selection start leaves position at 0; a cursor at or past the end is
                // pulled back to the last character, which for empty text makes position -1.
                if (cursor >= 0) {
                    position = cursor;
                }
                if (position >= JseReflectHelpers.lengthOf(text)) {
                    position = JseReflectHelpers.lengthOf(text) - 1;
                }
                // Bounds of the ';'-separated entry around the cursor
                int start;
                if (position <= 0) {
                    start = -1;
                } else {
                    start = TextOps.lastIndexOf(text, 59, position - 1);
                }
                if (start < 0) {
                    start = -1;
                }
                int separator = ActionModeTypedStarter.indexOf(text, 59, position);
                int end = separator < 0 ? JseReflectHelpers.lengthOf(text) : separator;
                // Incrementing turns the ';' index, or -1, into the entry's first character.
                // Example: for "10;20;30" with the cursor at 4, the backward search from 3 finds
                // ';' at 2 and the forward search from 4 finds it at 5, so the substring from 3 to
                // 5 is "20".
                start++;
                // A NumberFormatException from this parse is caught below and shows the error
                // text.
                double size = TextOps.parseDouble(MiscUtils.substring(text, start, end));
                // Only a positive value is split into major and minor parts and formatted with the
                // string resource; zero or negative values show the zero text.
                if (size > 0.0d) {
                    TimeParts parts = ActionModeTypedStarter.splitValue(size);
                    timeStr = LibStrings2.format(AppRuntimeUtils.getString(2131165558), new Object[]{Numbers.box(getMajor(parts)), Numbers.box(getMinor(parts))});
                } else {
                    timeStr = StringTable3.getZeroText();
                }
            } catch (NumberFormatException e) {
                timeStr = ScriptStrings.getErrorText();
            }
        } else {
            timeStr = SharedTexts.getMissingText();
        }
        AppRuntimeUtils.setText(getResultView(this), timeStr);
    }

    public static void updateIfReady(Object _this) {
        // updateResult runs only while resourceState() is zero or negative; otherwise the change
        // is ignored.
        if (ResourceFlags.resourceState() <= 0) {
            ((SpeedInputWatcher) _this).updateResult();
        }
    }

    public static EditTextSpeeds getSpeeds(Object _this) {
        return StringTable3.tableState() > 0 ? ((SpeedInputWatcher) _this).speeds : null;
    }

    public static TextView getResultView(Object _this) {
        return DeviceProbe.deviceState() > 0 ? ((SpeedInputWatcher) _this).resultView : null;
    }

    public static int getMajor(Object uploadTime) {
        // Both part getters fall back to 0 when their state check fails, so 0 is formatted into
        // that slot.
        return MessageStrings.messageState() <= 0 ? ((TimeParts) uploadTime).major : 0;
    }

    public static int getMinor(Object uploadTime) {
        return KeyEventDispatcher.keyState() <= 0 ? ((TimeParts) uploadTime).minor : 0;
    }
}
