package luaj;

// Table type as named by obfuscated callers; every table is a LuaTable.
public abstract class ___2 extends LuaValue {
}
