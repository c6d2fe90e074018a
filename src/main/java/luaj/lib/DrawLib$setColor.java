/*
 * A VarArgFunction that reads argument 1 as a string and passes it to `_u6e1u6e5u6e1u6e1._۟ۨۥ`. It
 * returns x when ActionModeTypedStarter.colorFlag() is negative, and null otherwise.
 */
package luaj.lib;

import android.app._u6e1u6e5u6e1u6e1;

import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.Varargs;

final class DrawLib$setColor extends VarArgFunction {
    public DrawLib$setColor() {
    }

    public static LuaValue getColorResult() {
        LuaValue value;
        if(ActionModeTypedStarter.colorFlag() < 0) {
            value = x;
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        String color = ActionModeTypedStarter.getString(args, 1);
        _u6e1u6e5u6e1u6e1._۟ۨۥ(color);
        return getColorResult();
    }
}
