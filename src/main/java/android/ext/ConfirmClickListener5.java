/*
 * Dialog button handler that runs AssetLoader setup with the flag true, but only when a gate value
 * is positive.
 */
package android.ext;

import android.content.DialogInterface;

import luaj.StringTable2;

class ConfirmClickListener5 implements DialogInterface.OnClickListener {
    final DialogLaunchListener owner;

    ConfirmClickListener5(DialogLaunchListener owner) {
        this.owner = owner;
    }

    public static void setupIfEnabled(boolean value) {
        // When StringTable2.gate() is zero or negative, the click does nothing.
        if (StringTable2.gate() > 0) {
            AssetLoader.setup(value);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, so every click passes true.
        setupIfEnabled(true);
    }
}
