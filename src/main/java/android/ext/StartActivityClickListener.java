/*
 * A dialog click listener that, on any click, builds an Intent from StringTable.action() with an
 * extra text of LibStrings3.prefix() followed by ScriptHelper.fallbackName(), and starts it for a
 * result from the stored Activity with request code 0.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.app.Activity;
import android.helper.StringTable;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.content.DialogInterface;
import android.content.Intent;

import luaj.support.Texts;
import luaj.support.ResourceStrings;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;

import app.lua.LookupStrings;

class StartActivityClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    StartActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when Texts.level() is zero or below, and that null is what startForResult then
     * receives as the activity.
     */
    public static Activity activityOf(Object obj) {
        if (Texts.level() <= 0) {
            return null;
        }
        return ((StartActivityClickListener) obj).activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent;
            intent = new Intent(StringTable.action());
            StringConstants.attach(
                    intent,
                    MiscHelpers.extraText(StatusMessages.wrap(
                            Texts.append(
                                    new StringBuilder(LibStrings3.prefix()),
                                    ScriptHelper.fallbackName()
                            )
                    ))
            );

            ResourceStrings.startForResult(activityOf(this), intent, 0);
        } catch (Throwable error) {
            LookupStrings.logError(ProbeUtils.errorTag(), error);
        }
    }
}
