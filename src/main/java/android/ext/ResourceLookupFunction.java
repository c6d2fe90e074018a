/*
 * Implements a zero-argument script function that returns a string built by FixHelper from a
 * resource id, the lookup name and the configured default value.
 */
package android.ext;

import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.FixHelper;
import android.helper.AppRuntimeUtils;
import android.scripting.ScriptStrings;

import luaj.LuaValue;
import luaj.lib.jse.MessageStrings;

final class ResourceLookupFunction extends BaseFunction {
	
	final Script script;
	
	ResourceLookupFunction( Script script ) {
		this.script = script;
	}

	@Override String getName() { return AccessibilityEventDispatcher.getTitle(); }
	
	@Override public LuaValue call( LuaValue arg ) {
		// The argument is ignored, and the string is rebuilt and wrapped as a Lua value on every
		// call.
		return ScriptStrings.toValue(FixHelper.build(AppRuntimeUtils.getResId(2131165315), MessageStrings.getLookupName(), ConfigFlags.getDefaultValue()));
	}
	
	@Override protected int argCount() { return 0; }	
}
