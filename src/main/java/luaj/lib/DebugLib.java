package luaj.lib;

import luaj.LuaCallInfo;
import luaj.LuaValue;

// Lua debug library: receives the interpreter's hook events.
public class DebugLib extends TwoArgFunction {
	int lastCode;
	LuaCallInfo lastFrame;
	int lastIndex;

	// Records one hook event (event code, calling frame, instruction index).
	public void a(int code, LuaCallInfo frame, int index) {
		lastCode = code;
		lastFrame = frame;
		lastIndex = index;
	}

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		return env;
	}
}
