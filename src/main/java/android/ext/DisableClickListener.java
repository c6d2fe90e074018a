package android.ext;

import JaldeRel.LevelChecks;

import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.lang.KeyEventDispatcher;

/**
 * Passes true to setEnabledState, the same value EnableClickListener passes.
 */
class DisableClickListener implements DialogInterface.OnClickListener {
    final MainService service;

    DisableClickListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        setDisabled(getService(this), true);
        // The toast shows even when setDisabled skipped the change.
        ConfigFlags.showToast(2131165293);
    }

    public static MainService getService(Object obj) {
        DisableClickListener this2 = (DisableClickListener) obj;
        if (LevelChecks.getLevel() < 0) {
            return null;
        }
        return this2.service;
    }

    public static void setDisabled(Object obj, boolean disabled) {
        MainService this2 = (MainService) obj;
        // Skipped when getKeyFlag() is non-negative. Otherwise the argument goes unchanged to
        // setEnabledState.
        if (KeyEventDispatcher.getKeyFlag() >= 0) {
            return;
        }
        this2.setEnabledState(disabled);
    }
}
