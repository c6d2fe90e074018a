package luaj.lib;

import luaj.LuaValue;
import luaj.Varargs;

// Library function taking any number of arguments: fixed arities are packed and passed to a_(Varargs);
// subclasses override either a_(Varargs) or invoke(Varargs), each defaults to the other.
public abstract class VarArgFunction extends LibFunction {
	public LuaValue call() {
		return a_(NONE).arg(1);
	}

	public LuaValue call(LuaValue a) {
		return a_(a).arg(1);
	}

	public LuaValue call(LuaValue a, LuaValue b) {
		return a_(varargsOf(new LuaValue[] { a, b })).arg(1);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return a_(varargsOf(new LuaValue[] { a, b, c })).arg(1);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c, LuaValue d) {
		return a_(varargsOf(new LuaValue[] { a, b, c, d })).arg(1);
	}

	public Varargs a_(Varargs args) {
		return invoke(args);
	}

	public Varargs invoke(Varargs args) {
		return a_(args);
	}
}
