/*
 * Lua-callable dump function that turns its arguments into a name, a type mask and a region mask
 * and passes them to ActionModeTypedStarter.dump. The script's flag byte and three optional longs
 * go along with them. A true result returns a fixed Lua value, false returns nil, and a
 * NumberFormatException becomes an error string. writeField handles fields 2 to 5 itself and hands
 * every other field to ScriptNameFunction.
 */
package android.ext;

import android.app._u6e1u6e5u6e1u6e1;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StringTable3;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.shared.ScriptStrings;
import android.codec.RuntimeValueHelper;

import java.io.IOException;
import java.io.Writer;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u797;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6e8u6e5u6e5u6e6;

import app.lua.LuaScriptUtils;

final class DumpFunction extends ScriptNameFunction
{
	final Script script;
	
	DumpFunction(Script s)
	{
		super(s);
		
		this.script = s;
	}
	
	@Override
	String getName()
	{
		return LuaScriptUtils.dumpName();
	}
	
	@Override
	public Varargs invoke(Varargs args)
	{
		// Clears the owning script's pending flag before any argument is read.
		getScript(this).pending = false;
		
		LuaValue value;
		
		try
		{
			int mask;
			int anyMask;
			
			// Arguments 2 and 3 may be given in either order
			if ((StringTable3.optInt(args, 2, 0) & 0x7f) != 0)
			{
				// When the low seven bits of argument 2 are nonzero, argument 2 is the type mask
				// (default 127) and argument 3 the region mask (default 536870912); otherwise the
				// two swap. For example, (name, 4) gives 4 & 0x7f = 4, so mask = typeMask(4) and
				// anyMask = regionMask(536870912).
				mask = getMaskA(StringTable3.optInt(args, 2, 127));
				anyMask = getMaskB(StringTable3.optInt(args, 3, 536870912));
			}
			else
			{
				mask = getMaskA(StringTable3.optInt(args, 3, 127));
				anyMask = getMaskB(StringTable3.optInt(args, 2, 536870912));
			}
			
			// Arguments 4 to 6 default to 0, -1 and 0; the literal 1 is passed unchanged on every
			// call.
			value = ActionModeTypedStarter.dump(getFlagByte(getScript(this)), normalizeName(RuntimeValueHelper.optString(args, 1, ValueChecks.defaultString())), mask, anyMask, 1, ScriptHelper.optLong(args, 4, 0L), ScriptHelper.optLong(args, 5, -1L), ScriptHelper.optLong(args, 6, 0L)) ? luaj.lib.jse.___16._͔() : null;
		}
		catch (NumberFormatException e)
		{
			// Only NumberFormatException is turned into a returned message; any other exception
			// propagates to the caller.
			value = ScriptStrings.toLuaString(describeError(e));
		}
		
		return value;
	}
	
	@Override
	protected int argCount()
	{
		return 6;
	}
	
	@Override
	protected boolean writeField(Writer w, int field, LuaValue value) throws IOException
	{
		switch (field)
		{
			// Field 2 uses the writer's flagsB and field 3 its flagsA, each only when the value
			// passes isFlagValue. Fields 4 and 5 are written as plain numbers. Anything that fails
			// its check falls through to the superclass.
			case 2:
				if (ProbeUtils.isFlagValue(value))
					return writeFieldArray(w, getFlagsB(getWriter(getScript(this))), value);
				break;
			case 3:
				if (ProbeUtils.isFlagValue(value))
					return writeFieldArray(w, getFlagsA(getWriter(getScript(this))), value);
				break;
			case 4:
			case 5:
				if (ScriptHelper.isNumber(value))
					return writeValue(w, value);
				break;
			default:
				break;
		}
		
		return super.writeField(w, field, value);
	}

	public static Script getScript(Object o)
	{
		return ScriptStrings.revision() <= 0 ? ((DumpFunction)o).script : null;
	}

	public static int getMaskA(int i)
	{
		return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0 ? Script.typeMask(i) : 0;
	}

	public static boolean writeFieldArray(Object w, Object f, Object v)
	{
		return ActionModeFlags.signal() > 0 ? writeFlags((Writer)w, (FlagDescriptor[])f, (LuaValue)v) : false;
	}

	public static String describeError(Object e)
	{
		return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0 ? Script.errorText((Throwable)e) : null;
	}

	public static boolean writeValue(Object w, Object v)
	{
		return EnvProbe.level() >= 0 ? writeNumber((Writer)w, (LuaValue)v) : false;
	}

	public static String normalizeName(Object name)
	{
		return u797.___34() < 0 ? Script.normalize((String)name) : null;
	}

	public static byte getFlagByte(Object o)
	{
		return LuaScriptUtils.generation() >= 0 ? ((Script)o).flagByte() : (byte)0;
	}

	public static FlagDescriptor[] getFlagsA(Object o)
	{
		return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0 ? ((LuaWriter)o).flagsA : null;
	}

	public static FlagDescriptor[] getFlagsB(Object o)
	{
		return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? ((LuaWriter)o).flagsB : null;
	}

	public static int getMaskB(int i)
	{
		return ActionModeTypedStarter.offset() < 0 ? Script.regionMask(i) : 0;
	}

	public static LuaWriter getWriter(Object s)
	{
		return ProbeHelpers.marker() > 0 ? ((Script)s).writer : null;
	}

}
