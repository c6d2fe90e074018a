/*
 * Hides a hot point through ViewActions.hidePoint and then sets its icon's alpha to 0, which makes
 * the icon fully transparent.
 */
package android.ext;

import JaldeRel.ViewActions;

import android.scripting.SystemUtils;
import android.widget.ImageView;

import com.fennovan.app.Helpers;

import app.lua.RuntimeChecks;

class PointFadeTask implements Runnable {
    final HotPoint point;

    PointFadeTask(HotPoint point) {
        this.point = point;
    }

    public static HotPoint getPoint(Object o) {
        return RuntimeChecks.state() <= 0 ? ((PointFadeTask) o).point : null;
    }

    public static ImageView getIcon(Object o) {
        // Reads the icon from a HotPoint rather than from this task; returns null unless
        // Helpers.state() is negative.
        return Helpers.state() < 0 ? ((HotPoint) o).icon : null;
    }

    @Override
    public void run() {
        ViewActions.hidePoint(getPoint(this));
        SystemUtils.setAlpha(getIcon(getPoint(this)), 0.0F);
    }
}
