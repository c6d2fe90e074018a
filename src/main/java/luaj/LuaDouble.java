package luaj;

// A Lua float.
public class LuaDouble extends LuaNumber {
}
