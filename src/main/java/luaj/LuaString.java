package luaj;

// An immutable Lua byte string.
public class LuaString extends LuaValue {
}
