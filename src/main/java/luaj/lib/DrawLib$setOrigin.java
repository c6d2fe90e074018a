/*
 * A VarArgFunction that takes the first two arguments as LuaValues and hands both, unconverted, to
 * `_u6dfu6e7u6e4u6e5u6e1._ۣۣ۟ۨ`. It then returns getOriginResult(), which is x when its check is
 * negative and null otherwise.
 */
package luaj.lib;

import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.ext._u6dfu6e0u6e1u6e7u6e1;

import luaj.LuaValue;
import luaj.Varargs;

final class DrawLib$setOrigin extends VarArgFunction {
    public DrawLib$setOrigin() {
    }

    public static LuaValue getOriginResult() {
        LuaValue value;
        if(_u6dfu6e0u6e1u6e7u6e1._ۤۦۦۣ() < 0) {
            value = x;
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
        LuaValue second = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 2);
        _u6dfu6e7u6e4u6e5u6e1._ۣۣ۟ۨ(first, second);
        return getOriginResult();
    }
}
