package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.StringTable;
import android.helper.ProbeUtils;
import android.helper.StringTable2;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.fix.KeyboardHelper;
import android.fix.ServiceProbe;
import android.fix.MetaHelpers;

import com.fennovan.app.Helpers;

import java.io.IOException;
import java.io.Writer;

import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import luaj.lib.jse.___16;

/**
 * Seven-argument Lua function that passes the script's state and the converted arguments to
 * ___16.___47.
 */
class ScriptWriterBase
	extends ScriptNameFunction
{
	final Script script;

	ScriptWriterBase(final Script script)
	{
		super(script);

		this.script = script;
	}

	@Override
	final String getName()
	{
		String name = _u6dfu6dfu6e5u6dfu6e7._۟ۤۢۤ();

		// The extended variant joins extra parts onto the base name.
		return (this instanceof ScriptWriterExtended) ? KeyboardHelper.joinParts(name, _u6dfu6e3u6e4u6e2u6e4._۟ۤ۠ۨ۟(), u6e5u6e0u6e1u6df._۟ۢۥۡۦ()) : name;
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
			// Indices 2, 5 and 6 are written as plain values, 3 from the writer's values and 4
			// from its keys. Other indices, or data failing the check, go to the superclass.
			case 2:
			case 5:
			case 6:
				if(ScriptHelper.isValid(data))
					return writeValue(buffer, data);

				break;

			case 3:
				if(ProbeUtils.isExpected(data))
					return writeFields(buffer, valuesOf(optionsOf(scriptOf(this))), data);

				break;

			case 4:
				if(ProbeUtils.isExpected(data))
					return writeFields(buffer, keysOf(optionsOf(scriptOf(this))), data);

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

		// The extended variant runs only when the main service's resultCount is nonzero. Otherwise
		// it returns defaultValue.
		if(((this instanceof ScriptWriterExtended) == false) || addressOf(Helpers.mainService()) != 0)
		try
		{
			// Defaults: argument 2 is -1, 3 is 0x7F, 4 is 0x20000000, 5 is 0, 6 is -1 and 7 is 0.
			// The eighth parameter is always false. Success returns ___16._͔(), failure returns
			// null.
			result = ___16.___47(byteOf(scriptOf(this)), textOf(ActionModeTypedStarter.checkString(arg, 1)), ScriptHelper.optLong(arg, 2, -1), convertCode(StatusMessages.optInt(arg, 3, 0x7F)), convertIndex(StatusMessages.optInt(arg, 4, 0x20000000)), ScriptHelper.optLong(arg, 5, 0), ScriptHelper.optLong(arg, 6, -1), false, ScriptHelper.optLong(arg, 7, 0)) ? ___16._͔() : null;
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
		return StringTable.canReadTable() < 0 ? ((Script)instance).stateByte() : (byte)0;
	}

	public static int convertIndex(final int index)
	{
		return ScriptHelper.gateIndex() >= 0 ? Script.convertMode(index) : 0;
	}

	public static boolean writeValue(final Object buffer, final Object data)
	{
		return RuntimeValueHelper.gateFlag() <= 0 ? writeField((Writer)buffer, (LuaValue)data) : false;
	}

	public static long addressOf(final Object service)
	{
		return ServiceProbe.gateAddress() < 0 ? ((MainService)service).resultCount : 0;
	}

	public static Script scriptOf(final Object instance)
	{
		return TextConstants.gateScript() <= 0 ? ((ScriptWriterBase)instance).script : null;
	}

	public static String textOf(final Object data)
	{
		return LookupStrings.gateLookup() < 0 ? Script.prepareText((String)data) : null;
	}

	public static int convertCode(final int code)
	{
		return KeyboardHelper.gateBytes() < 0 ? Script.convertFlags(code) : 0;
	}

	public static String errorMessageOf(final Object exception)
	{
		return ScriptStrings.gateThrowable() < 0 ? Script.errorText((Throwable)exception) : null;
	}

	public static FlagDescriptor[] keysOf(final Object script)
	{
		return RuntimeValueHelper.gateFlag() <= 0 ? ((LuaWriter)script).keys : null;
	}

	public static FlagDescriptor[] valuesOf(final Object script)
	{
		return LuaScriptUtils.emptyStringHash() >= 0 ? ((LuaWriter)script).values : null;
	}

	public static boolean writeFields(final Object buffer, final Object values, final Object data)
	{
		return StringTable2.canWrite() > 0 ? writeField((Writer)buffer, (FlagDescriptor[])values, (LuaValue)data) : false;
	}

	public static LuaWriter optionsOf(final Object script)
	{
		return SystemUtils.gateWriter() < 0 ? ((Script)script).writer : null;
	}

	public static luaj.___6 defaultValue()
	{
		return MetaHelpers.gateMeta() >= 0 ? v : null;
	}
}
