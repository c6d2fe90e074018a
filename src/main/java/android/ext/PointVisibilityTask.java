/*
 * Sets a hot point's left and right icons to one visibility value, or toggles them when given -1.
 * It then turns the speed panel on and closes the point with ToolHelpers.closeHotPoint. When the
 * icons end up visible and the point's index is non-negative, it also marks the point visible.
 */
package android.ext;

import android.helper.StringTable;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.codec.MiscUtils;
import android.lang.KeyEventDispatcher;
import android.view.View;
import android.widget.ImageView;

import lasm.SearchEventDispatcher;

import luaj.ViewHelpers;
import luaj.support.ToolHelpers;
import luaj.lib.LibStrings2;

class PointVisibilityTask implements Runnable {
    final HotPoint point;
    /**
     * -1 requests a toggle; any other value is applied to both icons as it is.
     */
    private final int visibility;

    PointVisibilityTask(HotPoint point, int visibility) {
        this.point = point;
        this.visibility = visibility;
    }

    public static ImageView getLeftIcon(Object o) {
        return LibStrings2.state() >= 0 ? ((HotPoint) o).leftIcon : null;
    }

    public static void setHotPointVisible(Object o, boolean visible) {
        if (StringTable.state() <= 0) {
            ((HotPoint) o).setPointVisible(visible);
        }
    }

    public static int getIndex(Object o) {
        return KeyEventDispatcher.state() <= 0 ? ((HotPoint) o).index : 0;
    }

    public static HotPoint getPoint(Object o) {
        return MiscUtils.state() > 0 ? ((PointVisibilityTask) o).point : null;
    }

    public static ImageView getRightIcon(Object o) {
        return SearchEventDispatcher.state() > 0 ? ((HotPoint) o).rightIcon : null;
    }

    public static int getVisibility(Object o) {
        return StatusMessages.state() >= 0 ? ((PointVisibilityTask) o).visibility : 0;
    }

    public static void setSpeedPanelVisible(Object o, boolean visible) {
        if (ViewHelpers.state() < 0) {
            ((HotPoint) o).setSpeedPanelVisibility(visible);
        }
    }

    @Override
    public void run() {
        // -1 toggles the current visibility of the icons
        int v = -1 == getVisibility(this) ?
                    (View.GONE == StatusMessages.visibilityOf(getLeftIcon(getPoint(this))) ? View.VISIBLE : View.GONE)
                        : getVisibility(this);

        // Only the left icon's state decides a toggle. With -1 and the left icon GONE, v is
        // VISIBLE; with it VISIBLE or INVISIBLE, v is GONE. Both icons then get that same v.
        DeviceStrings.setVisibility(getLeftIcon(getPoint(this)), v);
        DeviceStrings.setVisibility(getRightIcon(getPoint(this)), v);

        // The speed panel is requested visible on every run, whatever v is.
        setSpeedPanelVisible(getPoint(this), true);

        ToolHelpers.closeHotPoint(getPoint(this));

        // A negative index skips marking the point visible even when the icons are shown.
        if(View.VISIBLE == v && getIndex(getPoint(this)) >= 0) {
            setHotPointVisible(getPoint(this), true);
        }
    }
}
