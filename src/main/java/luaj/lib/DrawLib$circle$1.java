/*
 * Builds a Handler that draws one circle on the looper it was given and hands the result back to
 * the DrawLib$circle object that created it. The center, radius and context are captured at
 * construction. handleMessage reads each value through a static accessor. Each accessor returns
 * the field only when its guard value has a certain sign, and otherwise returns 0 or null. The
 * integer from DrawHelper.drawCircle is then written into the outer object's result field.
 */
package luaj.lib;

import android.helper.BlockSeeds;
import android.helper.BridgeSeeds;
import android.content.Context;
import android.ext.ExtGuard;
import android.fix.FixValues;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import luaj.LuaDecoder;
import luaj.support.ValueGuard;

/**
 * Holds what one drawing request needs, so the drawing runs on the handler's looper thread rather
 * than on the thread that queued the message.
 */
class DrawLib$circle$1 extends Handler {
    final DrawLib$circle outer;
    final Context context;
    final int cx;
    final int cy;
    final int radius;

    /**
     * The looper passed to super decides which thread runs handleMessage; the other arguments are
     * stored unchanged for that later call.
     */
    DrawLib$circle$1(DrawLib$circle outer, Looper looper, Context context, int cx, int cy,int radius) {
        super(looper);
        this.outer = outer;
        this.context = context;
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }

    public static int getCx(Object handler) {
        // Yields the captured x only when BlockSeeds.guard() is negative; zero or positive guard
        // values yield 0 instead.
        return BlockSeeds.guard() < 0 ? ((DrawLib$circle$1) handler).cx : 0;
    }

    public static int setResult(Object circle, int result) {
        // The assignment expression evaluates to the stored value, so the caller gets back the
        // same result it wrote; when BridgeSeeds.guard() is positive nothing is stored and 0 is
        // returned.
        return BridgeSeeds.guard() <= 0 ? (((DrawLib$circle) circle).result = result) : 0;
    }

    public static DrawLib$circle getOuter(Object handler) {
        return ExtGuard.guard() <= 0 ? ((DrawLib$circle$1) handler).outer : null;
    }

    public static int getCy(Object handler) {
        return ValueGuard.guard() >= 0 ? ((DrawLib$circle$1) handler).cy : 0;
    }

    public static int getRadius(Object handler) {
        return FixValues.guard() < 0 ? ((DrawLib$circle$1) handler).radius : 0;
    }

    public static Context getContext(Object handler) {
        return LuaDecoder.guard() >= 0 ? ((DrawLib$circle$1) handler).context : null;
    }

    @Override
    public void handleMessage(Message msg) {
            // The message contents are ignored; every field comes from construction, so any
            // message sent to this handler draws the same circle.
            setResult(getOuter(this),
                    DrawHelper.drawCircle(getContext(this), getCx(this), getCy(this), getRadius(this)));
    }
}
