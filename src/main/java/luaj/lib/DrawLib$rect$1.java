/*
 * A Handler bound to the given Looper that holds the context and four rectangle coordinates
 * captured by DrawLib$rect.a_. When a message is dispatched, it passes them to `_u826.___36` and
 * stores the returned int in the static DrawLib$rect.result. Each field is read through a static
 * getter that yields the field, or 0 or null, depending on the sign of a separate check. setResult
 * writes the shared static only when its own check is positive. The caller in DrawLib$rect polls
 * that static until it rises above its earlier value.
 */
package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.DeviceProbe;

import android.content.Context;
import android.ext._u6dfu6e0u6e1u6e7u6e1;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import luaj.lib.jse._u826;

class DrawLib$rect$1 extends Handler {
    final int bottom;
    final Context context;
    final int left;
    final DrawLib$rect owner;
    final int right;
    final int top;

    DrawLib$rect$1(DrawLib$rect owner, Looper looper, Context context, int left, int top, int right, int bottom) {
        super(looper);
        this.owner = owner;
        this.context = context;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Context getContext(Object handler) {
        return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0 ? ((DrawLib$rect$1)handler).context : null;
    }

    public static int getTop(Object handler) {
        int value;
        if(_u6dfu6e4u6e1u6e7u6e5._ۣۢۡۦ() <= 0) {
            value = ((DrawLib$rect$1)handler).top;
        } else {
            value = 0;
        }

        return value;
    }

    public static int getBottom(Object handler) {
        int value;
        if(ResourceStrings.bottomFlag() <= 0) {
            value = 0;
        } else {
            value = ((DrawLib$rect$1)handler).bottom;
        }

        return value;
    }

    /**
     * This writes the static that DrawLib$rect's wait loop watches; when the check is not
     * positive, nothing is stored and 0 is returned, so the waiting caller sees no change.
     */
    public static int setResult(int value) {
        int stored = 0;
        if(DeviceProbe.resultFlag() > 0) {
            DrawLib$rect.result = value;
            stored = value;
        }

        return stored;
    }

    public static int getLeft(Object handler) {
        int value;
        if(_u6dfu6e0u6e1u6e7u6e1._ۤۦۦۣ() < 0) {
            value = ((DrawLib$rect$1)handler).left;
        } else {
            value = 0;
        }

        return value;
    }

    public static int getRight(Object handler) {
        int value;
        if(_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() < 0) {
            value = 0;
        } else {
            value = ((DrawLib$rect$1)handler).right;
        }

        return value;
    }

    @Override
    public void handleMessage(Message message) {
        // This runs on the thread of the Looper given to the constructor; because the arguments
        // come through the gated getters, a failing check substitutes 0 or null for that argument.
        int drawn = _u826.___36(getContext(this), getLeft(this), getTop(this), getRight(this), getBottom(this));
        setResult(drawn);
    }
}
