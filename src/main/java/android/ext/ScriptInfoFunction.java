/*
 * Implements a zero-argument script function that returns the value of getConfigIValue converted
 * to a Lua value on every call.
 */
package android.ext;

import android.helper.StringTable2;

import com.fennovan.app.Helpers;

import luaj.LuaValue;
import luaj.lib.jse.JseReflectHelpers;

final class ScriptInfoFunction extends BaseFunction {
	
	@Override String getName() { return Helpers.getLabel(); }
	
	@Override public LuaValue call( LuaValue arg ) {
		return StringTable2.toLuaValue( JseReflectHelpers.getConfigIValue() );
	}
	
	@Override protected int argCount() { return 0; }
	
}
