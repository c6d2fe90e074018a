/*
 * Applies the stored drawable to a hot point's message text through LibStrings3.applyDrawable,
 * using a size value taken from the point's offset.
 */
package android.ext;

import android.app.StringProvider;
import android.codec.CompatHelper;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import luaj.support.LuaStrings;
import luaj.lib.LibStrings3;

class PointTextTask implements Runnable {
    final HotPoint point;
    private final Drawable drawable;

    PointTextTask(HotPoint point, Drawable drawable) {
        this.point = point;
        this.drawable = drawable;
    }

    public static TextView getMessageText(Object o) {
        return CompatHelper.state() > 0 ? ((HotPoint) o).messageText : null;
    }

    public static int getOffset(Object o) {
        // Reads offset from a HotPoint rather than from this task; returns 0 unless
        // StringProvider.state() is positive.
        return StringProvider.state() > 0 ? ((HotPoint) o).offset : 0;
    }

    public static HotPoint getPoint(Object o) {
        return LuaStrings.state() >= 0 ? ((PointTextTask) o).point : null;
    }

    public static Drawable getDrawable(Object o) {
        return ExtFlags.state() < 0 ? ((PointTextTask) o).drawable : null;
    }

    @Override
    public void run() {
        // The last argument is 24 minus the point's offset: an offset of 4 gives 20, and the
        // fallback offset of 0 gives 24.
        LibStrings3.applyDrawable(getMessageText(getPoint(this)), getDrawable(this), 24 - getOffset(getPoint(this)));
    }
}
