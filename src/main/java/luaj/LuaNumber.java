package luaj;

// A Lua number, integer or float.
public abstract class LuaNumber extends LuaValue {
}
