/*
 * Lua function that clears the script's pending flag and casts argument 1 to a short. It passes
 * that value to ProbeHelpers.apply along with the script's flag byte and three optional longs
 * (defaults 0, -1 and 0). A true result returns a fixed value, false returns nil, and a
 * NumberFormatException becomes an error string.
 */
package android.ext;

import JaldeRel.TextResources;

import android.helper.ProbeHelpers;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.shared.ScriptStrings;
import android.scripting.SystemUtils;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e8u6e5u6e5u6e6;

final class ShortArgFunction extends ScriptNameFunction
{
	final Script script;
	
	ShortArgFunction(Script s)
	{
		super(s);
		
		this.script = s;
	}
	
	@Override
	String getName()
	{
		return TextResources.shortArgName();
	}
	
	@Override
	public Varargs invoke(Varargs args)
	{
		getScript(this).pending = false;
		
		LuaValue value;
		
		try
		{
			// The cast keeps only the low 16 bits; for example, 70000 becomes 70000 - 65536 =
			// 4464.
			short s1 = (short)_u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
			value = ProbeHelpers.apply(getFlagByte(getScript(this)), s1, ScriptHelper.optLong(args, 2, 0L), ScriptHelper.optLong(args, 3, -1L), ScriptHelper.optLong(args, 4, 0L)) ? luaj.lib.jse.___16._͔() : null;
		}
		catch (NumberFormatException e)
		{
			// Only number-format failures become a returned message; other exceptions propagate.
			value = ScriptStrings.toLuaString(describeError(e));
		}
		
		return value;
	}
	
	@Override
	protected int argCount()
	{
		return 4;
	}

	public static Script getScript(Object o)
	{
		return SystemUtils.flag() <= 0 ? ((ShortArgFunction)o).script : null;
	}

	public static byte getFlagByte(Object o)
	{
		return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0 ? ((Script)o).flagByte() : (byte)0;
	}

	public static String describeError(Object e)
	{
		return EnvProbe.level() > 0 ? Script.errorText((Throwable)e) : null;
	}

}
