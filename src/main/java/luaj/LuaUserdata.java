package luaj;

// A Lua value wrapping a Java object.
public class LuaUserdata extends LuaValue {
}
