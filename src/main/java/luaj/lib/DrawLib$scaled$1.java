/*
 * A Handler that carries a context, a file path, and a position and size captured by
 * DrawLib$scaled.a_. On a dispatched message it passes them to ResourceStrings.scaleImage and
 * stores the returned int in the static DrawLib$scaled.result. Every field is read through a
 * static getter that yields the field or 0/null based on the sign of a separate check. setResult
 * writes the shared static only when its check is negative. DrawLib$scaled polls that static, so
 * the write in handleMessage is what releases the waiting caller.
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.content.Context;
import android.fix._u6dfu6e6u6e7u6e6u6df;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fennovan.app.ResourceStrings;

import lasm.SearchEventDispatcher;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;

class DrawLib$scaled$1 extends Handler {
    final Context context;
    final int height;
    final int left;
    final DrawLib$scaled owner;
    final String path;
    final int top;
    final int width;

    DrawLib$scaled$1(DrawLib$scaled owner, Looper looper, Context context, String path, int left, int top, int width, int height) {
        super(looper);
        this.owner = owner;
        this.context = context;
        this.path = path;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public static Context getContext(Object handler) {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() <= 0 ? null : ((DrawLib$scaled$1)handler).context;
    }

    /**
     * This stores only when `_u825._҅()` is negative and returns what was stored; otherwise it
     * returns 0 and leaves the static unchanged.
     */
    public static int setResult(int value) {
        int stored;
        if(_u825._҅() < 0) {
            DrawLib$scaled.result = value;
            stored = value;
        } else {
            stored = 0;
        }

        return stored;
    }

    public static int getLeft(Object handler) {
        int value;
        if(_u6dfu6e6u6e7u6e6u6df._ۣۥۡ() <= 0) {
            value = 0;
        } else {
            value = ((DrawLib$scaled$1)handler).left;
        }

        return value;
    }

    public static String getPath(Object handler) {
        String value;
        if(_u826._̯() < 0) {
            value = null;
        } else {
            value = ((DrawLib$scaled$1)handler).path;
        }

        return value;
    }

    /**
     * This shares its check with getWidth, so the two return 0 together or return their fields
     * together.
     */
    public static int getTop(Object handler) {
        int value;
        if(SearchEventDispatcher.getCheckFlag() < 0) {
            value = 0;
        } else {
            value = ((DrawLib$scaled$1)handler).top;
        }

        return value;
    }

    public static int getWidth(Object handler) {
        int value;
        if(SearchEventDispatcher.getCheckFlag() < 0) {
            value = 0;
        } else {
            value = ((DrawLib$scaled$1)handler).width;
        }

        return value;
    }

    public static int getHeight(Object handler) {
        int value;
        if(_u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() <= 0) {
            value = 0;
        } else {
            value = ((DrawLib$scaled$1)handler).height;
        }

        return value;
    }

    @Override
    public void handleMessage(Message message) {
        // The caller has already confirmed that the path exists and passed its second check before
        // it created this handler.
        int drawn = ResourceStrings.scaleImage(getContext(this), getPath(this), getLeft(this), getTop(this), getWidth(this), getHeight(this));
        setResult(drawn);
    }
}
