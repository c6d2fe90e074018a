/*
 * Runnable that copies the main service's item cache into a list supplied by the caller, then
 * wakes whoever is waiting on the shared lock. It follows the same pattern as ListCollector, but
 * it reads the item cache, and its owner is a ScriptFunction.
 */
package android.ext;

import android.codec.ItemCache;
import android.lang.PanelViewFactory;
import android.scripting.EnvProbe;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.util.ArrayList;

import lasm.ListSource;

import luaj.lib.Messages;
import luaj.lib.jse.JseReflectHelpers;

class ItemCollector implements Runnable {
		
	public static ItemCache itemCacheOf( Object x ) {
		return JaldeRel.ResourceStrings.getCacheFlag() > 0 ? ((MainService) x).itemCache : null;
	}

	public static ArrayList listOf( Object x ) {
		return ListSource.getLimit() <= 0 ? ((ItemCollector) x).list : null;
	}

	public static Object lockOf( Object x ) {
		return ResourceStrings.getListState() >= 0 ? ((ItemCollector) x).lock : null;
	}

	final ScriptFunction owner;
	private final ArrayList list;
	private final Object lock;
	
	ItemCollector( ScriptFunction owner, ArrayList list, Object lock ) {
		this.owner = owner;
		this.list = list;
		this.lock = lock;
	}
	
	@SuppressWarnings("synthetic-access")
	@Override
	public void run() {
		final ItemCache itemCache = itemCacheOf(Helpers.getMainService());
		
		// copy the cached items
		ArrayList list = listOf(this);
		// The count is re-read on every pass, so a cache that shrinks during the copy ends the
		// loop early. An index that disappears between the check and the read throws
		// IndexOutOfBoundsException and is skipped.
		for( int i = 0; i < PanelViewFactory.getCount(itemCache); i++ )
			try {
				LogBuffer e = Messages.getItem(itemCache,i,null);
				if ( e != null )
					JseReflectHelpers.addToList(list, e);
			} catch ( IndexOutOfBoundsException e ) {
				// skip an index that is no longer valid
			}
		
		// The signal is sent after the copy, even when entries were skipped, so the waiting caller
		// resumes with whatever was collected.
		synchronized (lockOf(this)) {
			EnvProbe.wakeWaiters(lockOf(this));
		}
	}
}
