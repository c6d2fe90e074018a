/*
 * Base of library functions: by default each call arity drops its last argument and forwards to
 * the next smaller one, ending at call(), which raises a Lua error, so subclasses override just
 * the arity they handle. invoke chooses the overload from the argument count.
 */
package luaj.lib;

import luaj.LuaError;
import luaj.LuaFunctionBase;
import luaj.LuaValue;
import luaj.Varargs;

// Base of library functions: each call arity forwards to the next smaller one, invoke dispatches on the argument count.
public abstract class LibFunction extends LuaFunctionBase {
	protected int opcode;
	protected String name;

	protected LibFunction() {
	}

	public LuaValue call() {
		throw new LuaError("bad argument #1 (value expected)");
	}

	public LuaValue call(LuaValue a) {
		return call();
	}

	public LuaValue call(LuaValue a, LuaValue b) {
		return call(a);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call(a, b);
	}

	public LuaValue call(LuaValue a, LuaValue b, LuaValue c, LuaValue d) {
		return call(a, b, c);
	}

	public Varargs invoke(Varargs args) {
		// E.g. six arguments go to the four-argument call, so arguments past the fourth are
		// dropped unless invoke is overridden.
		switch (args.narg()) {
		case 0: return call();
		case 1: return call(args.arg(1));
		case 2: return call(args.arg(1), args.arg(2));
		case 3: return call(args.arg(1), args.arg(2), args.arg(3));
		default: return call(args.arg(1), args.arg(2), args.arg(3), args.arg(4));
		}
	}

	/**
	 * Short aliases for the call and invoke entry points.
	 */
	public LuaValue a() {
		return call();
	}

	public LuaValue l() {
		return call();
	}

	public LuaValue a(LuaValue a) {
		return call(a);
	}

	public LuaValue a(LuaValue a, LuaValue b) {
		return call(a, b);
	}

	public LuaValue a(LuaValue a, LuaValue b, LuaValue c) {
		return call(a, b, c);
	}

	public LuaValue a(LuaValue a, LuaValue b, LuaValue c, LuaValue d) {
		return call(a, b, c, d);
	}

	public Varargs a_(Varargs args) {
		return invoke(args);
	}
}
