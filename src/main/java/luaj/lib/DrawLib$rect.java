/*
 * A VarArgFunction that reads four integer coordinates from arguments 1 to 4, hands them to a
 * DrawLib$rect$1 handler and blocks until that handler publishes a result. The static result is
 * the hand-off: the call snapshots it, posts a message, then polls until the value grows, and
 * returns the new value.
 */
package luaj.lib;

import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.codec.u6e5u6e1u6e8u6e5;
import android.content.Context;
import android.os.Message;

import lasm.ActionModeTypedStarter;

import luaj.Varargs;

final class DrawLib$rect extends VarArgFunction {
    /**
     * This is written by DrawLib$rect$1.setResult and read via getResult; the wait in a_ depends
     * on each new drawing storing a larger value than the snapshot.
     */
    static int result = 0;

    public DrawLib$rect() {
    }

    public static int getResult() {
        int value;
        if(u6e5u6e0u6e1u6df.ۦۣۤۢ() <= 0) {
            value = 0;
        } else {
            value = result;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        Context context = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
        int left = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 1);
        int top = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 2);
        int right = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 3);
        int bottom = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 4);
        // Clearing here makes the snapshot below start from 0, so any positive value stored by the
        // handler ends the wait.
        if(ActionModeTypedStarter.shouldReset()) {
            result = 0;
        }

        DrawLib$rect$1 handler = new DrawLib$rect$1(this, _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ(), context, left, top, right, bottom);
        // The snapshot is taken before the message is posted, so a result the handler writes
        // cannot land before the baseline is read.
        int before = getResult();
        _u6dfu6e7u6dfu6e7u6e3._۟ۡۦ۟ۧ(handler, new Message());

        // waits until the handler has stored a newer result
        int current;
        do {
            try {
                // lets the InterruptedException catch compile
                if (false) {
                    throw (InterruptedException) null;
                }
                u6e5u6e8u6dfu6e0._ۣ۟ۡۡ۠(1L);
            } catch (InterruptedException e) {
                _u6e2u6e1u6e6u6e3._ۧۢ۠ۢ(e);
            }

            current = getResult();
        } while (current <= before);

        return u6e5u6e3u6e1u6e3._۟ۡۧ(current);
    }
}
