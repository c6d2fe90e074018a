/*
 * A VarArgFunction that tries to read argument 1 as a string and pass it to `___15.ԩ`, falling
 * back to a second call with the raw value. It then returns x or null, depending on the sign of
 * `_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ()`.
 */
package luaj.lib;

import android.helper._u6dfu6e7u6dfu6e7u6e3;

import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.lib.jse.___15;
import luaj.Varargs;

final class DrawLib$setStyle extends VarArgFunction {
    public DrawLib$setStyle() {
    }

    public static LuaValue getStyleResult() {
        LuaValue value;
        if(_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0) {
            value = x;
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        try {
            String style = ActionModeTypedStarter.getString(args, 1);
            ___15.ԩ(style);
        } catch (Exception e) {
            LuaValue first = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
            _u6dfu6e7u6dfu6e7u6e3._ۢۧۨ۟(first);
        }

        return getStyleResult();
    }
}
