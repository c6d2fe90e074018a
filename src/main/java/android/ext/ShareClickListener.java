/*
 * A dialog click listener that builds an Intent from StringTable.action(), attaches an extra text
 * made of a prefix plus a label, and starts it from the owning OverlayManager's activity.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.EnvProbe;
import android.app.Activity;
import android.helper.StringTable;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.content.DialogInterface;
import android.content.Intent;

import com.fennovan.app.Helpers;

import luaj.support.Texts;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;

class ShareClickListener implements DialogInterface.OnClickListener {
    final OverlayManager owner;

    ShareClickListener(OverlayManager owner) {
        this.owner = owner;
    }

    /**
     * The guard is the reverse of most accessors in this package: the field is returned only when
     * StringTable.level() is zero or below, and null otherwise.
     */
    public static Activity activityOf(Object obj) {
        if (StringTable.level() <= 0) {
            return ((OverlayManager) obj).activity;
        }
        return null;
    }

    public static OverlayManager ownerOf(Object obj) {
        if (Helpers.level() <= 0) {
            return ((ShareClickListener) obj).owner;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringTable.action());
        StringBuilder message = new StringBuilder(LibStrings3.prefix());

        String label;

        // The label is EnvProbe.primaryName() when ScriptStrings.isEnabled() is true, else
        // ScriptHelper.fallbackName().
        if (ScriptStrings.isEnabled()) {
            label = EnvProbe.primaryName();
        } else {
            label = ScriptHelper.fallbackName();
        }

        message = Texts.append(message, label);

        StringConstants.attach(intent,
                MiscHelpers.extraText(StatusMessages.wrap(message)));

        // The activity is reached in two guarded steps, listener to owner, then owner to activity.
        StringTable3.startActivity(activityOf(ownerOf(this)), intent);
    }
}
