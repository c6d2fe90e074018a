/*
 * Holds the arguments for one show call on a hot point: type, time, duration, x, y and text. It
 * replays them through HotPoint.show when run. Each getter unpacks one field behind its own state
 * check and falls back to null or 0. showIfReady skips the call entirely unless
 * PanelViewFactory.state() is non-negative.
 */
package android.ext;

import android.helper.DeviceStrings;
import android.codec.Strings;
import android.lang.PanelViewFactory;

import com.fennovan.app.ResourceStrings;

import lasm.ActionModeFlags;

import luaj.lib.ListHelpers;
import luaj.lib.jse.ScriptHelpers;

class PointShowTask implements Runnable {
    final HotPoint point;
    private final byte type;
    private final long time;
    private final long duration;
    private final int x;
    private final int y;
    private final String text;

    PointShowTask(HotPoint point, byte type, long time, long duration, int x, int y, String text) {
        this.point = point;
        this.type = type;
        this.time = time;
        this.duration = duration;
        this.x = x;
        this.y = y;
        this.text = text;
    }

    public static long getDuration(Object o) {
        return ResourceStrings.state() >= 0 ? ((PointShowTask) o).duration : 0L;
    }

    public static int getY(Object o) {
        return ExtFlags.state() <= 0 ? ((PointShowTask) o).y : 0;
    }

    public static long getTime(Object o) {
        return DeviceStrings.state() <= 0 ? ((PointShowTask) o).time : 0L;
    }

    public static HotPoint getPoint(Object o) {
        return Strings.state() > 0 ? ((PointShowTask) o).point : null;
    }

    public static byte getType(Object o) {
        return ActionModeFlags.state() >= 0 ? ((PointShowTask) o).type : (byte) 0;
    }

    /**
     * Receives the text as an Object and casts it to String before calling show.
     */
    public static void showIfReady(Object o, byte type, long time, long duration, int x, int y, Object text) {
        if (PanelViewFactory.state() >= 0) {
            ((HotPoint) o).show(type, time, duration, x, y, (String) text);
        }
    }

    public static String getText(Object o) {
        return ScriptHelpers.state() < 0 ? ((PointShowTask) o).text : null;
    }

    public static int getX(Object o) {
        return ListHelpers.state() < 0 ? ((PointShowTask) o).x : 0;
    }

    @Override
    public void run() {
        // Arguments are read in the constructor's order; swapping getters here would pass x as y
        // or time as duration without any compile error, since the types match.
        showIfReady(getPoint(this), getType(this), getTime(this), getDuration(this), getX(this), getY(this), getText(this));
    }
}
