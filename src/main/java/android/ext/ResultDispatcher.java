package android.ext;

import android.scripting.ScriptHelper;

import luaj.LuaArgs;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;

/*
* Passes a result value to a function. 
*/
class ResultDispatcher implements Runnable {
	final BaseFunction function;
	private final LuaArgs result;
	
	/**
	 * Both accessors give null when their check is negative.
	 */
	public static LuaArgs resultOf(Object resultDispatcher) {
		return ScriptHelper.check() >= 0 ? ((ResultDispatcher) resultDispatcher).result : null;
	}
	
	public static BaseFunction functionOf(Object resultDispatcher) {
		return LibStrings.check() >= 0 ? ((ResultDispatcher) resultDispatcher).function : null;
	}
	
	ResultDispatcher(BaseFunction f, LuaArgs v) {
		function = f;
		result = v;
	}
	@Override
	public void run() {
		// Function and result are fixed at construction, so every run dispatches the same pair.
		LibStrings2.dispatch(functionOf(this), resultOf(this));
	}
}
