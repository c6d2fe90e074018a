/*
 * Implements substring extraction with 1-based inclusive bounds. Both bounds are resolved against
 * the string length and clamped to it, and an empty string comes back when the range is empty.
 */
package luaj.lib;

import JaldeRel.DeviceProbe;

import android.ext.ConstantStrings;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.lang.SearchRequestDispatcher;

import luaj.LuaString;
import luaj.Varargs;

/**
 * Subclass of {@link VarArgFunction} which implements the Lua standard {@code string.sub(s)} function.
 */
final class StringSub extends VarArgFunction {

	public static int resolvePosition(int pos, int length) {
		return ConstantStrings.checkLevel() <= 0 ? StringPositions.toAbsolute(pos, length) : 0;
	}

	public static LuaString emptyString() {
		return LibState.stringLevel() >= 0 ? EMPTYSTRING : null;
	}

	@Override
	public Varargs invoke(Varargs args) {
		LuaString s = SearchRequestDispatcher.checkString(args, 1);
		int l = ConfigStrings.length(s);

		int start = resolvePosition(ArgumentAccess.checkInt(args, 2),l);
		// The end bound defaults to -1 when it is omitted.
		int end = resolvePosition(StatusMessages.optInt(args, 3, -1),l);

		// For length 5 with bounds 0 and 9, clamping gives 1..5, and the call receives 0 and 5.
		if (start < 1) start = 1;
		if (end > l) end = l;
		if (start <= end)
			return DeviceProbe.substring(s, start-1, end);
		return emptyString();
	}
}
