package luaj.lib;

import luaj.LuaValue;
import luaj.Varargs;

// Library function taking one argument: every arity lands on call(a), missing arguments are nil.
public abstract class OneArgFunction extends LibFunction {
	public abstract LuaValue call(LuaValue a);

	public LuaValue call() {
		return call(NIL);
	}

	public LuaValue call(LuaValue a, LuaValue b) {
		return call(a);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call(a);
	}

	public Varargs invoke(Varargs args) {
		return call(args.arg(1));
	}
}
