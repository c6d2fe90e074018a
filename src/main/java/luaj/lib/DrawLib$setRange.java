/*
 * A VarArgFunction that forwards its first four arguments as LuaValues, in order, to
 * `_u6dfu6e5u6e8u6e3u6e6._ۣۢۡۧ`, then returns getRangeResult().
 */
package luaj.lib;

import android.fix._u6dfu6e5u6e8u6e3u6e6;

import luaj.LuaValue;
import luaj.lib.jse._u827;
import luaj.Varargs;

final class DrawLib$setRange extends VarArgFunction {
    public DrawLib$setRange() {
    }

    /**
     * The sense here is the reverse of the sibling getters: a zero or negative check gives null
     * and a positive one gives x.
     */
    public static LuaValue getRangeResult() {
        LuaValue value;
        if(_u827._҆() <= 0) {
            value = null;
        } else {
            value = x;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
        LuaValue second = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 2);
        LuaValue third = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 3);
        LuaValue fourth = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 4);
        _u6dfu6e5u6e8u6e3u6e6._ۣۢۡۧ(first, second, third, fourth);
        return getRangeResult();
    }
}
