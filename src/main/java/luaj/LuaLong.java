package luaj;

// A 64-bit Lua integer.
public class LuaLong extends LuaNumber {
}
