/*
 * Dialog button handler that starts one intent from a list, or lowers a level mask on the shared
 * info. Positive tries the intents in order until one starts. When the index is 1, it resumes from
 * a rotating attempt counter kept on AssetLoader. Negative clears this listener's index bits from
 * info.level. After any button, the instance's dialog reference is cleared.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.ResourceStrings;

import android.content.DialogInterface;
import android.content.Intent;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;

import app.lua.LookupStrings;

import com.fennovan.app.Helpers;

import lasm.ActionModeTypedStarter;

import luaj.LevelConstants;
import luaj.support.Texts;

class IntentLaunchListener implements DialogInterface.OnClickListener {
    final AlertDialogTask outer;
    /**
     * Used both as the rotation switch (value 1) and as the bit mask cleared on the negative
     * button.
     */
    private final int index;
    private final Intent[] intents;

    IntentLaunchListener(AlertDialogTask outer, int index, Intent[] intents) {
        this.outer = outer;
        this.index = index;
        this.intents = intents;
    }

    public static Intent[] getIntents(Object o) {
        return ConditionalStrings.gate() >= 0 ? ((IntentLaunchListener) o).intents : null;
    }

    public static ParcelData currentInfo() {
        return DeviceStrings.gate() < 0 ? AssetLoader.info : null;
    }

    public static AssetLoader currentInstance() {
        return ConditionalStrings.gate() > 0 ? AssetLoader.instance : null;
    }

    public static int attemptCount() {
        return Texts.gate() >= 0 ? AssetLoader.attemptCount : 0;
    }

    public static int getIndex(Object o) {
        return ResourceStrings.gate() > 0 ? ((IntentLaunchListener) o).index : 0;
    }

    public static int levelOf(Object o) {
        return LevelConstants.gate() <= 0 ? ((ParcelData) o).level : 0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                int idx = -1;
                // Rotation applies only when the index is 1. For example, with 3 intents and
                // attemptCount 4, start is 4 % 3 = 1. Entries before start are skipped and are not
                // retried later.
                int start = getIndex(this) != 1 ? 0 : attemptCount() % getIntents(this).length;
                for (Intent intent : getIntents(this)) {
                    idx++;
                    if (idx < start) {
                        continue;
                    }

                    try {
                        if (getIndex(this) == 1) {
                            // The counter goes up before each try, so a failed start still moves
                            // the next rotation forward.
                            AssetLoader.attemptCount = attemptCount() + 1;
                        }
                        Helpers.startIntent(ActionModeTypedStarter.getContext(), intent, getIndex(this));
                        // Stops at the first intent that starts without throwing. A throw is
                        // logged and the loop moves on to the next intent.
                        break;
                    } catch (Throwable e) {
                        LookupStrings.logError(StatusMessages.tag(), e);
                    }
                }

                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Clears the index bits, for example level 5 (binary 101) with index 1 becomes 4.
                currentInfo().level = levelOf(currentInfo()) & ~ getIndex(this);
                break;
            default:
                break;
        }
        // Runs for every button, including ones that match no case.
        currentInstance().dialog = null;
    }
}
