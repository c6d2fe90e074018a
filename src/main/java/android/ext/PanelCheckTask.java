package android.ext;

import android.helper.AppRuntimeUtils;

import luaj.lib.jse.ScriptHelpers;

/**
 * Shows the service dialog when no panel is attached.
 */
class PanelCheckTask implements Runnable {
    final MainService service;

    PanelCheckTask(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // getPanel also returns null when checkPanelState() is non-negative, so the dialog appears
        // in that case too.
        if (getPanel(getService(this)) == null) {
            ScriptHelpers.showDialogFor(getService(this));
        }
    }

    public static PanelState getPanel(Object obj) {
        MainService this0 = (MainService) obj;
        if (AppRuntimeUtils.checkPanelState() >= 0) {
            return null;
        }
        return this0.panel;
    }

    public static MainService getService(Object obj) {
        PanelCheckTask this2 = (PanelCheckTask) obj;
        if (TextConstants.getLevel() > 0) {
            return null;
        }
        return this2.service;
    }
}
