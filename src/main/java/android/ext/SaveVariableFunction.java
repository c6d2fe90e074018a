/*
 * Lua function that forwards its arguments to a GgLib$saveVariable built on the owning script's
 * env and returns whatever that call returns. The instance is created anew on every call, so it
 * always uses the script's current env.
 */
package android.ext;

import android.lang.KeyEventDispatcher;
import android.scripting.SystemUtils;

import luaj.Varargs;
import luaj.lib.GgLib$saveVariable;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

final class SaveVariableFunction extends BaseFunction
{
	final Script script;
	
	SaveVariableFunction(Script s)
	{
		super();
		this.script = s;
	}
	
	@Override
	String getName()
	{
		return KeyEventDispatcher.saveVariableName();
	}
	
	@Override
	public Varargs call(Varargs args)
	{
		return _u6dfu6e3u6e4u6e2u6e4._ۣ۟۠ۤۦ(new GgLib$saveVariable(getGlobalsOf(getScript(this))), args);
	}
	
	@Override
	protected int argCount()
	{
		return 2;
	}

	public static Script getScript(Object o)
	{
		return ExtValues.cycle() < 0 ? ((SaveVariableFunction)o).script : null;
	}

	public static luaj.__ getGlobalsOf(Object o)
	{
		return SystemUtils.flag() < 0 ? ((Script)o).env : null;
	}

}
