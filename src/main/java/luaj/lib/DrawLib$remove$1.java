/*
 * A Handler that calls `_u6dfu6e4u6e5u6e3u6e4._ۣ۟ۧ۠۟()` with no arguments when a message is
 * dispatched on its Looper.
 */
package luaj.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import luaj._u6dfu6e4u6e5u6e3u6e4;

class DrawLib$remove$1 extends Handler {
    final DrawLib$remove owner;

    DrawLib$remove$1(DrawLib$remove owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        _u6dfu6e4u6e5u6e3u6e4._ۣ۟ۧ۠۟();
    }
}
