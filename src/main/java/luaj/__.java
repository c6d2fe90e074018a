package luaj;

// Globals type as named by obfuscated callers; every instance is a Globals.
public abstract class __ extends LuaTable {
}
