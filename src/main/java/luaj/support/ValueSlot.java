/*
 * Holds either a constant LuaValue or an integer index, plus extra, register and tag shorts that
 * ScopeState copies along. getValue prefers the constant and otherwise turns the index into a
 * LuaValue.
 */
package luaj.support;

import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;

import luaj.LuaValue;
import luaj.LuaValueHelper;

class ValueSlot {
    LuaValue constant;
    short extra;
    int index;
    short register;
    short tag;

    public LuaValue getValue() {
        // Example: with constant null and index 3, this returns LuaValueHelper.valueOf(3); once
        // setValue stores a constant, that constant is returned instead.
        return constantOf(this) == null ? LuaValueHelper.valueOf(indexOf(this)) : constantOf(this);
    }

    public void setValue(LuaValue luaValue) {
        this.constant = luaValue;
    }

    public static LuaValue constantOf(Object obj) {
        // Returns null when lowBound() is not negative, which makes getValue fall back to the
        // index.
        return (LuaValue) (KeyEventDispatcher.lowBound() < 0 ? ((ValueSlot) obj).constant : null);
    }

    public static int indexOf(Object obj) {
        return PanelViewFactory.highBound() >= 0 ? ((ValueSlot) obj).index : 0;
    }
}
