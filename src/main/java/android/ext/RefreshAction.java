/*
 * Button that, when clicked, sets the service's mode to 1 through applyMode. applyMode does
 * nothing when its check fails, and getService returns null when its own check fails.
 */
package android.ext;

import android.view.View;

import luaj.lib.LibStrings2;

class RefreshAction extends NavButton {
    final MainService service;

    public RefreshAction(MainService service) {
        super(R.string.action_refresh, R.drawable.ic_refresh);
        this.service = service;
    }

    public static void applyMode(Object owner, int mode) {
        if (!(com.fennovan.app.ResourceStrings.isReady() < 0)) {
            ((MainService) owner).setMode(mode);
        }
    }

    public static MainService getService(Object action) {
        if (LibStrings2.checkLevel() > 0) {
            return ((RefreshAction) action).service;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        applyMode(getService(this), 1);
    }
}
