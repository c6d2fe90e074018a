/*
 * A VarArgFunction that passes argument 1 as a LuaValue to `_u6dfu6dfu6e8u6e0u6e2._ۣ۟ۦۦ`. It
 * returns x only when `_u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ()` is positive, and null otherwise.
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.codec._u6dfu6dfu6e8u6e0u6e2;

import luaj.LuaValue;
import luaj.Varargs;

final class DrawLib$setWidth extends VarArgFunction {
    public DrawLib$setWidth() {
    }

    public static LuaValue getWidthResult() {
        LuaValue value;
        if(_u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() <= 0) {
            value = null;
        } else {
            value = x;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
        _u6dfu6dfu6e8u6e0u6e2._ۣ۟ۦۦ(first);
        return getWidthResult();
    }
}
