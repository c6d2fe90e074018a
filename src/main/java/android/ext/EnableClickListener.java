package android.ext;

import JaldeRel.ConditionalStrings;

import android.content.DialogInterface;

import lasm.ActionModeConfig;

/**
 * Every button of its dialog turns the enabled state on.
 */
class EnableClickListener implements DialogInterface.OnClickListener {
    final MainService service;

    EnableClickListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        setEnabled(getService(this), true);
    }

    public static MainService getService(Object obj) {
        EnableClickListener this2 = (EnableClickListener) obj;
        if (ConditionalStrings.getCondFlag() <= 0) {
            return null;
        }
        return this2.service;
    }

    public static void setEnabled(Object obj, boolean enabled) {
        MainService this2 = (MainService) obj;
        // The change applies only when priorityLevel() is positive. Otherwise it is silently
        // skipped.
        if (ActionModeConfig.priorityLevel() > 0) {
            this2.setEnabledState(enabled);
        }
    }
}
