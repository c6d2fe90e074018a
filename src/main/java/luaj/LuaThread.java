package luaj;

// A Lua coroutine.
public class LuaThread extends LuaValue {
}
