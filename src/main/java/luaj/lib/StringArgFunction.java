/*
 * Returns the first argument, read as a Lua string, after passing it through
 * ProbeHelpers.wrapString.
 */
package luaj.lib;

import android.helper.ProbeHelpers;
import android.lang.SearchRequestDispatcher;

import luaj.Varargs;

final class StringArgFunction extends VarArgFunction {
	public StringArgFunction() {}

	@Override
	public Varargs invoke(final Varargs args) {
		return ProbeHelpers.wrapString(
				SearchRequestDispatcher.argString(args, 1) );
	}
}
