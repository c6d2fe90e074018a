package luaj.lib;

import luaj.LuaValue;
import luaj.Varargs;

// Library function taking two arguments: every arity lands on call(a, b), missing arguments are nil.
public abstract class TwoArgFunction extends LibFunction {
	public abstract LuaValue call(LuaValue a, LuaValue b);

	public LuaValue call() {
		return call(NIL, NIL);
	}

	public LuaValue call(LuaValue a) {
		return call(a, NIL);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call(a, b);
	}

	public Varargs invoke(Varargs args) {
		return call(args.arg(1), args.arg(2));
	}
}
