/*
 * Lua function that takes a table and turns each entry into a long. Table entries are read through
 * Script.longField with the first field key, and other values are converted directly. The filled
 * array goes to a ScriptTask2 on the dispatcher while the script thread waits on a private lock.
 * Lua errors are rethrown; any other failure is logged and returned as an error string.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.common.StringTable;
import android.common.StringTable2;
import android.helper.StringTable3;
import android.shared.ScriptStrings;
import android.codec.Strings;

import com.fennovan.app.Helpers;

import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.LuaError;
import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;

import app.lua.ErrorLog;
import app.lua.LuaScriptUtils;

final class MapLongFunction extends BaseFunction
{
	final Script script;
	
	MapLongFunction(Script s)
	{
		super();
		this.script = s;
	}
	
	@Override
	String getName()
	{
		return _u6e2u6e1u6e6u6e3._ۣۣ۟ۨۦ();
	}
	
	@Override
	public Varargs call(Varargs args)
	{
		try
		{
			LuaTable t = _u6dfu6e3u6e5u6e2u6e7.ۥ۟ۥ۟(args, 1);
			StringTable2.prepare(t);
			// The array is sized as array part plus hash part so every entry gets a slot. i counts
			// the slots actually filled and is passed on with the array.
			long[] addrs = new long[ActionModeTypedStarter.arrayLength(t) + DeviceStrings.hashLength(t)];
			LuaString l = getNames()[0];
			luaj.z it = Helpers.iterate(t);
			int i = 0;
			
			while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(it))
			{
				LuaValue value = luaj.lib.jse.___16.Ϳ(it);
				// A nested table contributes the long stored under the first of Script.fieldKeys.
				long l2 = ValueChecks.isTable(value) ? evaluate((LuaTable)value, l) : _u6e2u6e1u6e6u6e3._۟ۢ۠ۡۤ(value);
				addrs[i++] = l2;
			}
			
			// Each call gets a fresh lock, so concurrent calls cannot wake one another.
			final Object lock = new Object();
			
			synchronized (lock)
			{
				SearchEventDispatcher.post(new ScriptTask2(this, addrs, i, lock));
				startScript(lock);
			}
			
			return luaj.lib.jse.___16._͔();
		}
		catch (LuaError e)
		{
			// Rethrowing keeps Lua errors visible to the script instead of folding them into the
			// string return below.
			throw e;
		}
		catch (Throwable e)
		{
			ErrorLog.log(LuaScriptUtils.logTag(), e);
			
			return ScriptStrings.toLuaString(describeError(e));
		}
	}
	
	@Override
	protected int argCount()
	{
		return 1;
	}

	public static void startScript(Object lock)
	{
		if (Strings.step() > 0)
			Script.waitFor(lock);
	}

	public static LuaString[] getNames()
	{
		return StringTable3.count() > 0 ? Script.fieldKeys : null;
	}

	public static long evaluate(Object t, Object i)
	{
		return StringTable.index() <= 0 ? Script.longField((LuaTable)t, (LuaValue)i) : 0L;
	}

	public static String describeError(Object e)
	{
		return AppRuntimeUtils.phase() < 0 ? Script.errorText((Throwable)e) : null;
	}

}
