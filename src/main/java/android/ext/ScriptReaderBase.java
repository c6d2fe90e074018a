package android.ext;

import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.fix.KeyboardHelper;

import com.fennovan.app.Helpers;

import java.io.IOException;
import java.io.Writer;

import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.support.u789;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;

import app.lua.LookupStrings;

import luaj.lib.jse.___16;

/**
 * Seven-argument Lua function that passes the script's state and the converted arguments to
 * u789.___40.
 */
class ScriptReaderBase
	extends ScriptNameFunction
{
	final Script script;

	ScriptReaderBase(final Script script)
	{
		super(script);

		this.script = script;
	}

	@Override
	final String getName()
	{
		String name = u6e5u6e0u6e1u6df._ۨ۠۠();

		// The extended variant joins extra parts onto the base name.
		return (this instanceof ScriptReaderExtended) ? KeyboardHelper.joinParts(name, _u827._̓(), _u826._̔()) : name;
	}

	@Override
	protected final int argCount()
	{
		return 7;
	}

	@Override
	protected final boolean writeField(final Writer buffer, final int index, final LuaValue data)
		throws IOException
	{
		// writeField dispatch by index
		switch(index) {
			// Index 2 is written from the writer's values, 4 from its keys, and 5 and 6 as plain
			// values. Index 3 and failed checks go to the superclass.
			case 2:
				if(ProbeUtils.isExpected(data))
					return readFields(buffer, valuesOf(optionsOf(scriptOf(this))), data);

				break;

			case 4:
				if(ProbeUtils.isExpected(data))
					return readFields(buffer, keysOf(optionsOf(scriptOf(this))), data);

				break;

			case 5:
			case 6:
				if(ScriptHelper.isValid(data))
					return readValue(buffer, data);

				break;
		}

		return super.writeField(buffer, index, data);
	}

	@Override
	public final Varargs invoke(final Varargs arg)
	{
		// Cleared before each run so an earlier cancel does not end this one.
		scriptOf(this).cancelled = false;

		LuaValue result;

		// The extended variant runs only when resultCount is nonzero. Otherwise it returns
		// defaultValue.
		if(((this instanceof ScriptReaderExtended) == false) || addressOf(Helpers.mainService()) != 0)
		try
		{
			// Defaults: argument 2 is 0x7F, 3 is false, 4 is 0x20000000, 5 is 0, 6 is -1 and 7 is
			// 0. The eighth parameter is always false.
			result = u789.___40(byteOf(scriptOf(this)), textOf(ActionModeTypedStarter.checkString(arg, 1)), convertCode(StatusMessages.optInt(arg, 2, 0x7F)), MessageStrings.optBoolean(arg, 3, false), convertIndex(StatusMessages.optInt(arg, 4, 0x20000000)), ScriptHelper.optLong(arg, 5, 0), ScriptHelper.optLong(arg, 6, -1), false, ScriptHelper.optLong(arg, 7, 0)) ? ___16._͔() : null;
		}
		catch(NumberFormatException exception)
		{
			result = ScriptStrings.toLuaValue(errorMessageOf(exception));
		}
		else
			result = defaultValue();

		return result;
	}

	/**
	 * Each static accessor yields its value only when its guard call meets the shown condition.
	 * Otherwise it yields null, 0 or false.
	 */
	public static byte byteOf(final Object instance)
	{
		return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0 ? ((Script)instance).stateByte() : (byte)0;
	}

	public static int convertIndex(final int index)
	{
		return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0 ? Script.convertMode(index) : 0;
	}

	public static boolean readValue(final Object buffer, final Object data)
	{
		return _u825._҅() <= 0 ? writeField((Writer)buffer, (LuaValue)data) : false;
	}

	public static long addressOf(final Object service)
	{
		return StringTable3.gateValue() >= 0 ? ((MainService)service).resultCount : 0;
	}

	public static Script scriptOf(final Object instance)
	{
		return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ? ((ScriptReaderBase)instance).script : null;
	}

	public static String textOf(final Object data)
	{
		return _u826._̯() > 0 ? Script.prepareText((String)data) : null;
	}

	public static int convertCode(final int code)
	{
		return u797.___34() < 0 ? Script.convertFlags(code) : 0;
	}

	public static String errorMessageOf(final Object exception)
	{
		return CompatHelper.gateCause() >= 0 ? Script.errorText((Throwable)exception) : null;
	}

	public static FlagDescriptor[] keysOf(final Object script)
	{
		return LookupStrings.gateLookup() < 0 ? ((LuaWriter)script).keys : null;
	}

	public static FlagDescriptor[] valuesOf(final Object script)
	{
		return Strings.canProceed() > 0 ? ((LuaWriter)script).values : null;
	}

	public static boolean readFields(final Object buffer, final Object values, final Object data)
	{
		return ___16.ׯ() >= 0 ? writeField((Writer)buffer, (FlagDescriptor[])values, (LuaValue)data) : false;
	}

	public static LuaWriter optionsOf(final Object script)
	{
		return DeviceProbe.gateWriter() >= 0 ? ((Script)script).writer : null;
	}

	public static luaj.___6 defaultValue()
	{
		return MessageStrings.gateDefault() < 0 ? v : null;
	}
}
