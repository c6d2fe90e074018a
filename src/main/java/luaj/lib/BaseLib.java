package luaj.lib;

import luaj.LuaValue;

// Lua base library; holds the copy buffer its bundle writers reuse.
public class BaseLib extends TwoArgFunction {
	byte[] b;

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		return env;
	}
}
