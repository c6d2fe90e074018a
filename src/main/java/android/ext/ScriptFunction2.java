/*
 * Exposes a one-argument script function bound to a Script; call takes the first argument,
 * converts it with Script.processText and wraps the result for return.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.common.ValueWrapper;

import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib.jse._u827;

final class ScriptFunction2 extends BaseFunction {
	final Script script;

	public static String convert(Object obj) {
		// Returns null instead of converting when ScriptHelper.flag() is not positive.
		return ScriptHelper.flag() > 0?Script.processText((String) obj): null;
	}
	ScriptFunction2(Script script) {
		this.script = script;
	}

	@Override
	String name() {
		return _u827._̹();
	}

	@Override
	public luaj.Varargs call(luaj.Varargs args) {
		return ValueWrapper.wrap(convert(_u6e3u6e7u6e8u6e6._۟ۡۡۥۥ(args, 1)));
	}

	@Override
	protected int argCount() {
		return 1;
	}

}
