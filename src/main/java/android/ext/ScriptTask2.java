package android.ext;

import JaldeRel.DeviceProbe;

import android.app._u6e1u6e5u6e1u6e1;
import android.scripting.ScriptStrings;
import android.scripting.EnvProbe;
import android.codec.RuntimeValueHelper;

import com.fennovan.app.Helpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import luaj.lib._u6e3u6e2u6e0u6e1;

/**
 * Runs runTask on the main service's saved list adapter, then resets the target while holding the
 * target's monitor.
 */
class ScriptTask2
	implements Runnable
{
	final MapLongFunction function;

	private final long[] words;

	private final int index;

	private final Object target;

	ScriptTask2(final MapLongFunction function, final long[] words, final int index, final Object target)
	{
		this.function = function;

		this.words = words;

		this.index = index;

		this.target = target;
	}

	@Override
	public void run()
	{
		try
		{
			ScriptStrings.runTask(adapterOf(Helpers.mainService()), wordsOf(this), indexOf(this));
		}
		catch(Throwable exception)
		{
			LookupStrings.logError(LuaScriptUtils.currentTag(), exception);
		}

		// The reset runs while holding the target's monitor.
		synchronized(lockOf(this))
		{
			EnvProbe.resetTask(lockOf(this));
		}
	}

	public static long[] wordsOf(final Object code)
	{
		return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ? ((ScriptTask2)code).words : null;
	}

	public static SavedListAdapter adapterOf(final Object service)
	{
		return DeviceProbe.gateWriter() > 0 ? ((MainService)service).savedListAdapter : null;
	}

	public static int indexOf(final Object code)
	{
		return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? ((ScriptTask2)code).index : 0;
	}

	public static Object lockOf(final Object code)
	{
		return RuntimeValueHelper.gateFlag() < 0 ? ((ScriptTask2)code).target : null;
	}
}
