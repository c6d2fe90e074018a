/*
 * Lua function that clears the script's pending flag and collects its arguments into a list. It
 * sends that list as a group to the service's DataRecord, tagged with the script's flag byte. It
 * then posts a ReleaseRunnable and waits on a fresh lock until that runnable wakes it, and finally
 * returns a fixed value.
 */
package android.ext;

import JaldeRel.TextResources;

import android.codec.Strings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.util.ArrayList;
import java.util.List;

import lasm.SearchEventDispatcher;

import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;

import app.lua.LuaScriptUtils;

final class NotifyFunction extends BaseFunction
{
	final Script script;
	
	NotifyFunction(Script s)
	{
		super();
		
		this.script = s;
	}
	
	@Override
	String getName()
	{
		return Strings.notifyName();
	}
	
	@Override
	public Varargs call(Varargs args)
	{
		getScript(this).pending = false;
		
		final Object lock;
		ArrayList items = collectList(args);
		
		// The group is sent on the script thread; only the release step goes through the
		// dispatcher.
		sendRecord(getRecord(Helpers.getServiceInstance()), getStatusByte(getScript(this)), items);
		lock = new Object();
		
		synchronized (lock)
		{
			// Posting while holding the lock matters because ReleaseRunnable must take the same
			// lock to wake this thread, so the wake cannot come before startScript waits.
			SearchEventDispatcher.post(new ReleaseRunnable(this, lock));
			startScript(lock);
		}
		
		return luaj.lib.jse.___16._͔();
	}
	
	@Override
	protected int argCount()
	{
		return 1;
	}

	public static byte getStatusByte(Object o)
	{
		return TextResources.version() >= 0 ? ((Script)o).flagByte() : (byte)0;
	}

	public static ArrayList collectList(Object a)
	{
		return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0 ? Script.collectItems((Varargs)a) : null;
	}

	public static DataRecord getRecord(Object o)
	{
		return ResourceStrings.serial() >= 0 ? ((MainService)o).records : null;
	}

	public static void startScript(Object lock)
	{
		if (LuaScriptUtils.generation() >= 0)
			Script.waitFor(lock);
	}

	public static Script getScript(Object o)
	{
		return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0 ? ((NotifyFunction)o).script : null;
	}

	public static void sendRecord(Object o, byte index, Object items)
	{
		if (luaj.lib.jse.___15.___48() > 0)
			((DataRecord)o).sendGroup(index, (List)items);
	}

}
