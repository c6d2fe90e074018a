/*
 * Builds a Lua list with one name/value table per LogRecord from the list that ListSource
 * supplies. When ListSource has no list, the function returns the empty value.
 */
package android.ext;

import android.app.StringProvider;
import android.codec.CompatHelper;
import android.fix.FixUtils;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.MessageStrings;

import java.util.Iterator;
import java.util.List;

import lasm.ListSource;

import luaj.LuaTable;
import luaj.LuaValue;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.ScriptHelpers;

final class EntryListFunction extends BaseFunction {
	
	/**
	 * Writes a single string field into the entry table, and only when the enabled check is
	 * non-negative. The casts require a LuaTable and two Strings.
	 */
	public static void putEntry( Object entry, Object key, Object value ) {
		if ( FixUtils.checkEnabled() >= 0 )
			((LuaTable)entry).d((String)key, (String)value);
	}

	@Override String getName() { return CompatHelper.getTitle(); }
	
	@Override public LuaValue call( LuaValue arg ) {
		LuaTable list = new LuaTable();
		List entryList = ListSource.getList();
		if ( entryList != null ) {
			// Indices start at 0 here, whereas the other list builders in this package start at 1.
			int index = 0;
			Iterator iter = ListSource.iteratorOf(entryList);
			while ( ScriptHelpers.hasNext(iter) ) {
				LogRecord entry = (LogRecord) MiscHelpers.next(iter);
				LuaTable entrySpec = new LuaTable();
				putEntry(entrySpec, luaj.lib.jse.MessageStrings.getNameKey(), PanelViewFactory.nameOf(entry));
				putEntry(entrySpec, ListSource.getValueKey(), SearchRequestDispatcher.valueOfRecord(entry));
				StringProvider.setAt(list, index++, entrySpec);
			}
			return list;
		} else 
			return MessageStrings.emptyValue();
	}
	
	@Override protected int argCount() { return 0; }
}
