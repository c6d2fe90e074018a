package luaj;

// Base of every Lua value.
public abstract class LuaValue extends Varargs {
}
