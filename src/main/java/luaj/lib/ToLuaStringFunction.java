/*
 * Converts a Lua value to Java, passes it through LangHelper.convert with the default encoding,
 * and returns the result as a LuaString.
 */
package luaj.lib;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.helper.EncodingDefaults;
import android.lang.LangHelper;

import luaj.LuaString;
import luaj.LuaValue;

final class ToLuaStringFunction extends OneArgFunction {
	@Override
	public LuaValue call(final LuaValue luaValue) {
		return stringOrNull(
				LangHelper.convert( ScriptHelper.
						toJava(luaValue), EncodingDefaults.encoding() ) );
	}
	
	/**
	 * Returns null unless ScriptStrings.typeSign() is negative; a non-String argument throws
	 * ClassCastException.
	 */
	public static LuaString stringOrNull(final Object object) {
		return ScriptStrings.typeSign() < 0 ? toLuaString( (String) object ) : null;
	}
}
