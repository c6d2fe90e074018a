/*
 * Runnable posted by AdapterListFunction. It appends every non-null entry of the main service's
 * saved-list adapter to the shared list, then notifies the lock on which the caller is blocked.
 */
package android.ext;

import android.helper.MessageStrings;

import android.lang.SearchRequestDispatcher;

import android.scripting.EnvProbe;

import app.lua.LookupStrings;

import com.fennovan.app.Helpers;

import java.util.ArrayList;

import luaj.LuaUtils;
import luaj.lib.jse.JseReflectHelpers;

class ListCollector implements Runnable {
		
	public static Object lockOf( Object x ) {
		return LuaUtils.getLockState() <= 0 ? ((ListCollector) x).lock : null;
	}

	public static ArrayList listOf( Object x ) {
		return com.fennovan.app.ResourceStrings.getListState() >= 0 ? ((ListCollector) x).list : null;
	}

	public static SavedListAdapter adapterOf( Object x ) {
		return SearchRequestDispatcher.getAdapterState() < 0 ? ((MainService) x).adapter : null;
	}

	
	final AdapterListFunction owner;
	private final ArrayList list;
	private final Object lock;
	
	ListCollector( AdapterListFunction owner, ArrayList list, Object lock ) {
		this.owner = owner;
		this.list = list;
		this.lock = lock;
	}
	
	@SuppressWarnings("synthetic-access")
	@Override
	public void run() {
		final SavedListAdapter adapter = adapterOf(Helpers.getMainService());
		
		// collect the adapter's entries
		try {
			// The count is read only once, so entries added while the loop runs are not collected.
			int count = EnvProbe.getCount(adapter);
			for( int i = 0; i < count; i++ ) {
				LogEntry entry = com.fennovan.app.MessageStrings.getEntry(adapter,i);
				if ( entry != null )
					JseReflectHelpers.addToList(listOf(this), entry);
			}
		} catch ( Throwable t ) {
			// Failures are logged instead of thrown so that execution still reaches the wake-up
			// below; otherwise the calling script thread would stay blocked.
			LookupStrings.logError(MessageStrings.getLogTag(), t);
		}
		
		synchronized (lockOf(this)) {
			EnvProbe.wakeWaiters(lockOf(this));
		}
	}
}
