package luaj.lib;

import android.helper.ProbeUtils;
import android.lang.SearchRequestDispatcher;

import luaj.Varargs;

/**
 * Subclass of {@link VarArgFunction} which implements the Lua standard {@code string.len(s)} function.
 */
final class StringLength extends VarArgFunction {
	public StringLength() {}

	@Override
	public Varargs invoke(Varargs args) {
		// Returns the length of argument 1, which must be a string.
		return ProbeUtils.lengthOf(SearchRequestDispatcher.checkString(args, 1));
	}
}
