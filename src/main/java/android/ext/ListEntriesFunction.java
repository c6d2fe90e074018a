/*
 * Implements a one-argument script function that lists the regions from ScriptHelper as Lua
 * tables, with an optional pattern filter. The argument is read as a string with a configured
 * default, normalized when non-empty, and compiled into a Pattern. Each region's full name is then
 * tested against that pattern. Each region that is kept becomes a six-field table of id, start,
 * end, flags, extra and name, stored at consecutive indices starting from 1.
 */
package android.ext;

import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeUtils;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.codec.RuntimeValueHelper;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import java.util.Iterator;
import java.util.regex.Pattern;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaUtils;
import luaj.LuaValue;
import luaj.lib.LibStrings;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.StringTable;
import luaj.support.Texts;
import luaj.support.ToolHelpers;

final class ListEntriesFunction extends BaseFunction {
	
	/**
	 * Returns the region's start field, or 0 when the ready check is negative; endOf below follows
	 * the same rule for the end field.
	 */
	public static long startOf( Object e ) {
		return LibStrings.checkReady() >= 0 ? ((RegionEntry)e).start : 0L;
	}

	public static long endOf( Object e ) {
		return ScriptHelper.checkReady() >= 0 ? ((RegionEntry)e).end : 0L;
	}

	final Script script;
	
	ListEntriesFunction( Script script ) {
		this.script = script;
	}
	
	@Override String getName() { return LookupStrings.getLookupName(); }
	
	@Override public LuaValue call( LuaValue arg ) {
		String pattern = RuntimeValueHelper.getStringArg(arg, 1, ConfigFlags.getDefaultValue());
		if ( JseReflectHelpers.getStringLength(pattern) > 0 )
			pattern = StringTable.normalize(pattern);
		LuaTable list = new LuaTable();
		
		// compile the pattern
		Pattern p = null;
		// An empty pattern skips compilation. A pattern that fails to compile is logged and leaves
		// p null. In both cases every region passes the filter, rather than none.
		if ( JseReflectHelpers.getStringLength(pattern) > 0 ) {
			try {
				p = DeviceStrings.compilePattern(pattern);
			} catch ( Throwable e ) {
				StringConstants.logPatternError(e);
			}
		}
		// The six keys are converted once, before the loop, and reused for every row table.
		LuaString idKey = KeyEventDispatcher.toLuaString(SearchRequestDispatcher.getIdKey());
		LuaString startKey = KeyEventDispatcher.toLuaString(PlatformStrings.getStartKey());
		LuaString endKey = KeyEventDispatcher.toLuaString(ConfigStrings.getEndKey());
		LuaString flagsKey = KeyEventDispatcher.toLuaString(AccessibilityEventDispatcher.getFlagsKey());
		LuaString extraKey = KeyEventDispatcher.toLuaString(StringTable3.getExtraKey());
		LuaString nameKey = KeyEventDispatcher.toLuaString(AccessibilityEventDispatcher.getNameKey());
		
		int index = 1;
		Iterator iter = LuaScriptUtils.iteratorOf(ScriptHelper.getRegions());
		while ( ScriptHelpers.hasNext(iter) ) {
			RegionEntry entry = (RegionEntry) MiscHelpers.next(iter);
			final String name = ProbeUtils.fullNameOf(entry);
			if ( p == null || LuaScriptUtils.isMatch( ToolHelpers.matchPattern(p, name) ) ) {
				// The table is presized with no array part and six hash slots, one for each
				// setField call below.
				LuaTable ee = new LuaTable(0,6);
				MiscHelpers.setField(ee,idKey,ScriptStrings.toValue(JseReflectHelpers.wrapString(Texts.getLabel(entry))));
				MiscHelpers.setField(ee,startKey,StringTable2.toLuaValue(startOf(entry)));
				MiscHelpers.setField(ee,endKey,StringTable2.toLuaValue(endOf(entry)));
				MiscHelpers.setField(ee,flagsKey,ScriptStrings.toValue(JseReflectHelpers.getFlagsText(entry)));
				MiscHelpers.setField(ee,extraKey,ScriptStrings.toValue(LuaUtils.getExtra(entry)));
				MiscHelpers.setField(ee,nameKey,ScriptStrings.toValue(name));
				// The index advances only for regions that pass the filter, so the list stays
				// contiguous.
				MessageStrings.setAt(list,index++,ee);
			}
		}
		
		// return the table of entries
		return list;
	}
	
	@Override protected int argCount() { return 1; }
}
