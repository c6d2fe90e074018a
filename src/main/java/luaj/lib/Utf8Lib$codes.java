/*
 * Takes a string argument and returns a new Utf8Lib$CodesAux, which walks that string from its
 * first byte.
 */
package luaj.lib;

import android.lang._u6dfu6e4u6e1u6e7u6e5;

import luaj.LuaString;
import luaj.Varargs;

final class Utf8Lib$codes extends VarArgFunction {
    @Override
    public Varargs invoke(Varargs args) {
        LuaString s = _u6dfu6e4u6e1u6e7u6e5._ۧۤۨ۠(args, 1);
        return new Utf8Lib$CodesAux(s);
    }
}
