/*
 * Dialog confirm handler that reads the speeds input, normalises its text, runs a base-16 number
 * parse on it and stores the text in opened storage.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.content.DialogInterface;

import com.fennovan.app.Helpers;

import luaj.SharedTexts;
import luaj.lib.Messages;
import luaj.lib.jse.ConditionalHelpers;

import app.lua.LuaScriptUtils;

class SpeedsSaveListener implements DialogInterface.OnClickListener {
    final ConfigListAdapter adapter;
    private final EditTextSpeeds speeds;

    SpeedsSaveListener(ConfigListAdapter adapter, EditTextSpeeds uploadSpeeds) {
        this.adapter = adapter;
        this.speeds = uploadSpeeds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String speedStr = SystemUtils.cleanText(ConditionalHelpers.stringOf(LuaScriptUtils.getInputText(getSpeeds(this))));
        // If this base-16 parse throws, the store below is never reached and nothing is saved.
        LuaScriptUtils.parseNumber(speedStr, 16);
        Helpers.store(Messages.openStorage(Helpers.getStorage()), speedStr);
    }

    public static EditTextSpeeds getSpeeds(Object _this) {
        // Unlike the other speeds getters, this one returns the field when sharedState() is zero
        // or negative.
        return SharedTexts.sharedState() <= 0 ? ((SpeedsSaveListener) _this).speeds : null;
    }
}
