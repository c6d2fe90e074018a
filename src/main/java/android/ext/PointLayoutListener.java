/*
 * On any layout change of the view it is attached to, passes the binder's hot point to
 * ToolHelpers.closeHotPoint. The new and old bounds are ignored.
 */
package android.ext;

import JaldeRel.ViewActions;

import android.view.View;

import luaj.lib.jse.JseChecks;
import luaj.support.ToolHelpers;

class PointLayoutListener implements View.OnLayoutChangeListener {
    final PointViewBinder binder;

    PointLayoutListener(PointViewBinder binder) {
        this.binder = binder;
    }

    public static HotPoint getPoint(Object o) {
        // Takes a PointViewBinder, not a listener, and unwraps its point; returns null unless
        // ViewActions.state() is positive.
        return ViewActions.state() > 0 ? PointViewBinder.getPoint((PointViewBinder) o) : null;
    }

    public static PointViewBinder getBinder(Object o) {
        return JseChecks.state() >= 0 ? ((PointLayoutListener) o).binder : null;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ToolHelpers.closeHotPoint(getPoint(getBinder(this)));
    }
}
