/*
 * Dialog button handler that starts the intents for AppConstants.packageName. It does this only
 * when a gate value is positive.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.codec.CompatHelper;
import android.content.DialogInterface;

class MessageClickListener implements DialogInterface.OnClickListener {
    final AssetLoader target;

    MessageClickListener(AssetLoader target) {
        this.target = target;
    }

    /**
     * The argument is cast to String, and nothing happens when ConditionalStrings.gate() is zero
     * or negative.
     */
    public static void startIfEnabled(Object packageName) {
        if (ConditionalStrings.gate() > 0) {
            PreferenceSync.startIntents((String) packageName);
        }
    }

    public static String packageNameOrNull() {
        return CompatHelper.gate() >= 0 ? AppConstants.packageName : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both the gate and the package-name lookup run on each click, whichever button was
        // pressed.
        startIfEnabled(packageNameOrNull());
    }
}
