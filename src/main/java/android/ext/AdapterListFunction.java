/*
 * Implements a zero-argument script function that copies the main service's saved-list adapter
 * into a Lua array. call posts a ListCollector to SearchEventDispatcher and blocks on a private
 * lock until the collector signals that it has filled the shared list. It then converts each
 * collected LogEntry into a table through entryToTable. A LuaError passes through unchanged, while
 * any other failure is logged and handed back to the script as an error-message value.
 */
package android.ext;

import android.app.StringProvider;
import android.helper.MessageStrings;
import android.helper.StringTable3;
import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import com.fennovan.app.Helpers;

import java.util.ArrayList;
import java.util.Iterator;

import lasm.SearchEventDispatcher;

import luaj.LuaError;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.StringTable;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.Texts;

final class AdapterListFunction extends BaseFunction {
	
	/**
	 * Returns the adapter field of the given object, which must be a MainService, when the guard
	 * check is non-negative, and null otherwise.
	 */
	public static SavedListAdapter adapterOf( Object x ) {
		return JseReflectHelpers.getXorKey() >= 0 ? ((MainService) x).adapter : null;
	}

	public static String errorMessageOf( Object t ) {
		return Messages.checkFlag() <= 0 ? Script.errorMessage((Throwable) t) : null;
	}

	public static void waitForSignal( Object x ) {
		if ( StringTable.checkPositive() > 0 )
			Script.waitOn(x);
	}

	public static LuaTable entryToTable( Object entry ) {
		return LuaScriptUtils.emptyStringHash() >= 0 ? Script.toTable((LogEntry)entry) : null;
	}

	final Script script;
	
	AdapterListFunction( Script script ) {
		this.script = script;
	}
	
	@Override String getName() { return MessageStrings.getFunctionName(); }
	
	@SuppressWarnings("synthetic-access")
	@Override public LuaValue call( LuaValue arg ) {
		try {
			// sized to the adapter's entry count
			ArrayList list = new ArrayList( EnvProbe.getCount(adapterOf(Helpers.getMainService())) );
			
			// let the posted collector fill the list and wait for it
			Object lock = new Object();
			// The collector must take this same monitor before it can signal, so holding it across
			// the post and the wait keeps the signal from arriving before the wait starts.
			synchronized ( lock ) {
				SearchEventDispatcher.post(new ListCollector(this,list,lock));
				waitForSignal(lock);
			}
			
			// repackage as table structures
			LuaTable list2 = new LuaTable();
			Texts.fillTable(list2, StringTable3.toTableData(list));
			// Lua arrays start at 1, and the index advances only for non-null entries, so the
			// result has no gaps.
			int index = 1;
			Iterator iter = TextConstants.iteratorOf(list);
			while ( ScriptHelpers.hasNext(iter) ) {
				LogEntry entry = (LogEntry) MiscHelpers.next(iter);
				if ( entry != null )
					StringProvider.setAt(list2, index++, entryToTable(entry));
			}
			
			// return data
			return list2;
		} catch ( LuaError e ) {
			// Rethrown so that script-level errors keep their Lua form instead of being caught by
			// the general handler below.
			throw e;
		} catch ( Throwable t ) {
			// The error is logged under the shared tag, and its message is returned as a value, so
			// the script receives the text instead of an exception.
			LookupStrings.logError(MessageStrings.getLogTag(), t);
			return ScriptStrings.toValue( errorMessageOf(t) );
		}
	}
	
	@Override protected int argCount() { return 0; }
			
}
