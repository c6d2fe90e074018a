package luaj;

// A Lua table with an array part and a hash part.
public class LuaTable extends ___2 {
}
