/*
 * Returns the single argument after ProbeHelpers.coerce, wrapped back into a LuaValue by
 * JseHelpers.wrap.
 */
package luaj.lib;

import android.helper.ProbeHelpers;

import luaj.LuaValue;
import luaj.lib.jse.JseHelpers;

final class ValueConvertFunction extends OneArgFunction {
	@Override
	public LuaValue call(final LuaValue value) {
		return JseHelpers.wrap(
				ProbeHelpers.coerce( value ) );
	}
}
