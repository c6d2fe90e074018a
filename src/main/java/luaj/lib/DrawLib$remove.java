/*
 * A VarArgFunction that posts a message to a DrawLib$remove$1 handler when
 * `_u6dfu6e6u6e1u6df.ۦۥ۠۠(args)` returns 0, and otherwise passes the first argument to
 * ErrorLogger.logError. Unlike rect, it does not wait for the handler, and both paths return
 * getResultValue().
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.os.Message;

import lasm.ErrorLogger;

import luaj.LuaValue;
import luaj.Varargs;

final class DrawLib$remove extends VarArgFunction {
    public DrawLib$remove() {
    }

    public static LuaValue getResultValue() {
        LuaValue value;
        // This returns x only when the check is zero or negative, and null otherwise.
        if(_u6dfu6e7u6e6u6e2u6e8._ۧۦۥۦ() <= 0) {
            value = x;
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        if(_u6dfu6e6u6e1u6df.ۦۥ۠۠(args) == 0) {
            DrawLib$remove$1 handler = new DrawLib$remove$1(this, _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ());
            Message message = new Message();
            _u6dfu6e7u6dfu6e7u6e3._۟ۡۦ۟ۧ(handler, message);
        } else {
            LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
            ErrorLogger.logError(first);
        }

        return getResultValue();
    }
}
