package luaj.lib;

import luaj.LuaValue;
import luaj.Varargs;

// Library function taking no arguments: every arity lands on call().
public abstract class ZeroArgFunction extends LibFunction {
	public abstract LuaValue call();

	public LuaValue call(LuaValue a) {
		return call();
	}

	public LuaValue call(LuaValue a, LuaValue b) {
		return call();
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call();
	}

	public Varargs invoke(Varargs args) {
		return call();
	}
}
