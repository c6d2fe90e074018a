/*
 * Posted by NotifyFunction: clears the service's waiting flag, then wakes the script thread
 * blocked on the shared lock.
 */
package android.ext;

import android.helper.DeviceStrings;
import android.fix.ConfigFlags;
import android.scripting.EnvProbe;

import com.fennovan.app.Helpers;

class ReleaseRunnable implements Runnable
{
	private final Object lock;
	final NotifyFunction owner;
	
	ReleaseRunnable(NotifyFunction function, Object lock)
	{
		super();
		
		this.owner = function;
		this.lock = lock;
	}
	
	@Override
	public void run()
	{
		// The flag is cleared before the wake, so the script resumes only after the service is no
		// longer marked as waiting.
		setServiceFlag(Helpers.getServiceInstance(), false);
		
		// Wake the script thread waiting on the lock
		synchronized (getLock(this))
		{
			EnvProbe.wake(getLock(this));
		}
	}

	public static void setServiceFlag(Object instance, boolean b)
	{
		if (DeviceStrings.stage() <= 0)
			((MainService)instance).setWaiting(b);
	}

	public static Object getLock(Object o)
	{
		return ConfigFlags.value() <= 0 ? ((ReleaseRunnable)o).lock : null;
	}

}
