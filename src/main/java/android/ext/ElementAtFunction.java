/*
 * Implements a zero-argument script function that reads the integer at the inherited frame's
 * current index from the frame's value array.
 */
package android.ext;

import android.helper.StringTable2;

import luaj.Frame;
import luaj.LuaValue;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;

final class ElementAtFunction extends IndexedFunction {
	
	// reads the frame field inherited from IndexedFunction
	public static Frame frameOf( Object f ) {
		return JseReflectHelpers.getXorKey() >= 0 ? ((ElementAtFunction) f).frame : null;
	}

	final Script script;
	
	ElementAtFunction( Script script ) {
		this.script = script;
	}

	@Override String getName() { return ConditionalHelpers.getFunctionName(); }
	
	@Override public LuaValue call( LuaValue arg ) {
		// Each link is checked in turn: frame, values, int array, and both index bounds. If any
		// link is missing or the index is out of range, the result is -1. For example, index 3 on
		// a three-element array yields -1, and index 2 yields the last element.
		return StringTable2.toLuaValue( frameOf(this) != null && JseReflectHelpers.getValues(frameOf(this)) != null && TextConstants.toIntArray(JseReflectHelpers.getValues(frameOf(this))) != null && JseHelpers.getIndex(frameOf(this)) >= 0 && JseHelpers.getIndex(frameOf(this)) < TextConstants.toIntArray(JseReflectHelpers.getValues(frameOf(this))).length ? TextConstants.toIntArray(JseReflectHelpers.getValues(frameOf(this)))[JseHelpers.getIndex(frameOf(this))] : -1 );
	}
	
	@Override protected int argCount() { return 0; }
}
