/*
 * Picks one of several Java method overloads for a Lua call and invokes it. Every call form
 * funnels into dispatch, which gives callBestMatch the target object and the remaining arguments.
 * callBestMatch asks each JavaMethod to score those arguments, keeps the lowest score and invokes
 * that method. When no overload scores below the uncoercible limit, an error built from
 * STRING_DATA is raised instead.
 */
package luaj.lib.jse;

import JaldeRel.ConditionalStrings;

import android.scripting.ScriptStrings;
import android.helper.StringTable;
import android.helper.StatusMessages;
import android.ext.TextConstants;

import com.fennovan.app.Helpers;

import lasm.ActionModeUtils;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj.LuaFunctionBase;
import luaj.StringTable2;
import luaj.Varargs;
import luaj.support.Texts;

import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;

import app.lua.LuaScriptUtils;

/**
 * Extension of {@link LuaFunctionBase} which implements overloading of functions.
 */
class OverloadedFunction extends LuaFunctionBase {
	// XOR-encoded message data, decoded at runtime
	private static final short[] STRING_DATA = {1154,1155,1228,1167,1155,1161,1182,1167,1157,1166,1152,1161,1228,1180,1177,1166,1152,1157,1167,1228,1153,1161,1176,1156,1155,1160,2449,2457,2440,2452,2451,2456,2524,2463,2461,2450,2450,2451,2440,2524,2462,2457,2524,2463,2461,2448,2448,2457,2456,2524,2443,2453,2440,2452,2451,2441,2440,2524,2453,2450,2447,2440,2461,2450,2463,2457};
	/**
	 * Candidate overloads, scanned in array order; on equal scores the earlier entry is kept,
	 * because only a strictly lower score replaces the current choice.
	 */
	final JavaMethod[] methods;

	OverloadedFunction(JavaMethod[] methods) {
		this.methods = methods;
	}

	private LuaValue callBestMatch(Object obj, Varargs args) {
		JavaMethod m = null;
		// Lower scores mean closer matches; for scores 5, 0, 2 the second method is chosen and the
		// loop stops there, since 0 cannot be beaten.
		for (int bestscore = worstScore(), i = 0; i < methodsOf(this).length; i++) {
			int score = scoreOf(methodsOf(this)[i], args);
			if (score < bestscore) {
				bestscore = score;
				m = methodsOf(this)[i];
				if (score == 0)
					break;
			}
		}
		// m is still null only when every score was at or above the starting worst score, meaning
		// no overload accepts these arguments.
		if (m == null) {
			short[] data = stringData();
			int key = 0x1ac2ec ^ StringTable2.keyOf(StringTable.getKeySeed());
			ScriptStrings.error(Messages.decodeShortChars(data, 0xdc9d ^ StringTable2.keyOf(android.app.ScriptStrings.getDefaultKey()), 0x1aba79 ^ StringTable2.keyOf(ActionModeTypedStarter.getSeedB()), key));
		}
		return invokeMethod(m, obj, args);
	}

	public static LuaValue dispatch(Object methods, Object obj, Object args) {
		return (JseReflectHelpers.dispatchGuard() > 0)?((OverloadedFunction) methods).callBestMatch(obj, (Varargs) args):null;
	}

	public static int worstScore() {
		return (StringTable2.getMaxFlag() > 0)?CoerceLuaToJava.SCORE_UNCOERCIBLE:0;
	}

	public static int scoreOf(Object method, Object args) {
		return (Helpers.guard() < 0)?((JavaMethod) method).score((Varargs) args):0;
	}

	public static short[] stringData() {
		return (ConditionalHelpers.probe() >= 0)?STRING_DATA:null;
	}

	public static LuaValue invokeMethod(Object method, Object jobj, Object args) {
		return (LuaScriptUtils.emptyStringHash() > 0)?((JavaMethod) method).invokeMethod(jobj, (Varargs) args):null;
	}

	public static JavaMethod[] methodsOf(Object self) {
		return (TextConstants.getFlag() < 0)?((OverloadedFunction) self).methods:null;
	}

	/**
	 * With no arguments there is no target object to call on, so this form only raises an error.
	 */
	public LuaValue a() {
		short[] data = stringData();
		int key = 0x1ac837 ^ StringTable2.keyOf(ActionModeUtils.getSeed());
		return ScriptStrings.error(LibStrings.decodeShortChars(data, 0x1ab29d ^ StringTable2.keyOf(SearchEventDispatcher.getKeySeed()), 0xdc2c ^ StringTable2.keyOf(JseReflectHelpers.getLabelM()), key));
	}

	@Override
	public LuaValue a(LuaValue arg) {
		// The single argument is the target object, and the chosen method receives an empty
		// argument list.
		return dispatch(this, ConditionalStrings.unwrap(arg), LibStrings3.emptyArgs());
	}

	@Override
	public LuaValue a(LuaValue arg1, LuaValue arg2) {
		return dispatch(this, ConditionalStrings.unwrap(arg1), arg2);
	}

	@Override
	public LuaValue a(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
		return dispatch(this, ConditionalStrings.unwrap(arg1), Texts.pair(arg2, arg3));
	}

	@Override
	public Varargs a_(Varargs varargs) {
		// Lua arguments are 1-based: argument 1 is the target object and arguments from 2 onward
		// go to the chosen method.
		return dispatch(this, StatusMessages.argAt(varargs, 1), LibStrings2.argsFrom(varargs, 2));
	}
}
