/*
 * A VarArgFunction that passes argument 1 unconverted to Helpers.setSize. It returns x when
 * `_u6dfu6e4u6e4u6e4u6e6._۟۟۟۠ۨ()` is zero or negative, and null otherwise.
 */
package luaj.lib;

import android.helper._u6dfu6e4u6e4u6e4u6e6;

import com.fennovan.app.Helpers;

import luaj.LuaValue;
import luaj.Varargs;

final class DrawLib$setSize extends VarArgFunction {
    public DrawLib$setSize() {
    }

    public static LuaValue getSizeResult() {
        LuaValue value;
        if(_u6dfu6e4u6e4u6e4u6e6._۟۟۟۠ۨ() <= 0) {
            value = x;
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
        Helpers.setSize(first);
        return getSizeResult();
    }
}
