/*
 * Fills a Lua debug record from a function and renders it as text. `load` chooses between two
 * paths: one reads source, line range and short source from the function's prototype, the other
 * assigns preset decoded strings and -1 line numbers. Every static getter reads one field only
 * when its own `guard()` check passes and otherwise returns 0, false or null. All fixed text comes
 * from the shared short table, read by a decoder given an offset, a length and a key. Each offset,
 * length and key is a constant XORed with `KeySchedule.mix` of a helper value. `toString` joins
 * decoded labels with the getter results in a fixed order.
 */
package luaj.lib;

import JaldeRel.DustKeys;
import JaldeRel.DustStrings;

import android.scripting.ScriptGuard;
import android.scripting.ScriptHelper;
import android.scripting.ScriptKeys;
import android.scripting.ScriptSeeds;

import android.app.AppKeys;
import android.app.AppStrings;

import android.helper.BuilderTools;
import android.helper.HelperDecoder;
import android.helper.HelperKeys;
import android.helper.HelperLabels;
import android.helper.HelperLengths;
import android.helper.HelperOffsets;
import android.helper.HelperPositions;
import android.helper.HelperStrings;
import android.helper.PrototypeLines;

import android.codec.CodecKeys;
import android.codec.CodecLengths;
import android.codec.CodecOffsets;
import android.codec.CodecStrings;

import android.ext.ExtLabels;
import android.ext.ExtOffsets;

import android.fix.BooleanAppender;
import android.fix.FixAppenders;
import android.fix.FixKeys;

import android.lang.LangLabels;
import android.lang.LangOffsets;
import android.lang.LangStrings;

import com.fennovan.app.LuoyChecks;
import com.fennovan.app.LuoyGuard;
import com.fennovan.app.LuoyStrings;
import com.fennovan.app.PrototypeSource;

import lasm.LasmLabels;
import lasm.LasmOffsets;

import luaj.ClosureHandle;
import luaj.KeySchedule;
import luaj.LuaFunctionBase;
import luaj.PrimaryDecoder;
import luaj.tools.StringAppender;
import luaj.support.ToolHelpers;
import luaj.tools.ToolLengths;
import luaj.tools.ToolOffsets;
import luaj.lib.jse.JseChecks;
import luaj.lib.jse.JseGuard;
import luaj.lib.jse.JseLabels;
import luaj.lib.jse.JseOffsets;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.NpKeys;

/**
 * Mutable record with package access; `load` writes only `source`, `linedefined`,
 * `lastlinedefined`, `what` and `short_src`, so other fields keep earlier values, or null, 0 and
 * false on a new instance.
 */
class DebugInfo {
	String name;
	String namewhat;
	String what;
	String source;
	int currentline;
	int linedefined;
	int lastlinedefined;
	short nups;
	short nparams;
	boolean isvararg;
	boolean istailcall;
	String short_src;
	/**
	 * Read by `getFunction` and `toString` but never assigned in this class.
	 */
	FunctionState function;


	// encoded string table, read through the decoders with offset, length and key
	private static final short[] encodedTable = {
2268,2256,2264,2271,2619,2617,1128,1105,1093,1381,1283,1298,1337,1326,1337,1285,2440,2467,2484,2467,2330,2315,2336,2359,2336,2332,1021,988,987,972,990,1008,983,991,982,921,994,947,944,983,984,980,988,900,
1502,1501,1466,1461,1465,1457,1443,1468,1461,1440,1513,583,580,570,549,556,569,624,776,779,881,877,887,880,865,871,831,2683,2680,2578,2564,2563,2563,2580,2591,2565,2589,2584,2591,2580,2636,2358,
2357,2384,2389,2386,2393,2392,2393,2394,2389,2386,2393,2392,2305,787,784,885,888,874,877,885,880,887,892,893,892,895,880,887,892,893,804,2081,2082,2117,2142,2139,2136,2070,2694,2693,2786,2812,
2797,2814,2797,2785,2815,2737,1617,1618,1586,1576,1581,1594,1577,1594,1577,1596,1638,864,867,771,793,798,779,771,774,777,779,774,774,855,2844,2847,2917,2942,2937,2916,2914,2889,2917,2916,2933,2859,
2418,2417,2331,2334,2373,380,299};

	/**
	 * Yields `currentline` when the guard is zero or more, else 0; a 0 result cannot tell an unset
	 * line from a failed guard.
	 */
	public static int getCurrentLine(Object _debugInfo) {
		return LuoyChecks.guard() >= 0 ? ((DebugInfo) _debugInfo).currentline : 0;
	}

	/**
	 * Each accessor takes `Object` and casts it to `DebugInfo`, so passing another type throws
	 * `ClassCastException` whenever the guard lets the cast run.
	 */
	public static String getName(Object _debugInfo) {
		return CodecKeys.guard() > 0 ? ((DebugInfo) _debugInfo).name : null;
	}

	public static boolean isVarArg(Object _debugInfo) {
		return ScriptGuard.guard() > 0 ? ((DebugInfo) _debugInfo).isvararg : false;
	}

	public static String getSource(Object _debugInfo) {
		return JseGuard.guard() > 0 ? ((DebugInfo) _debugInfo).source : null;
	}

	/**
	 * Unlike most getters, this one reads the field only on a negative guard value.
	 */
	public static String getWhat(Object _debugInfo) {
		return ScriptSeeds.guard() < 0 ? ((DebugInfo) _debugInfo).what : null;
	}

	/**
	 * Hands out the same static array, not a copy, on a negative guard and null otherwise; every
	 * decode call in `load` and `toString` gets this result as its table.
	 */
	public static short[] getEncodedTable() {
		return LangStrings.guard() < 0 ? encodedTable : null;
	}

	public static int getLastLineDefined(Object _debugInfo) {
		return DustKeys.guard() >= 0 ? ((DebugInfo) _debugInfo).lastlinedefined : 0;
	}

	public static short getNumParams(Object _debugInfo) {
		return JseOffsets.guard() > 0 ? ((DebugInfo) _debugInfo).nparams : (short) 0;
	}

	public static String getNameWhat(Object _debugInfo) {
		return CodecKeys.guard() > 0 ? ((DebugInfo) _debugInfo).namewhat : null;
	}

	public static String getShortSource(Object _debugInfo) {
		return AppKeys.guard() > 0 ? ((DebugInfo) _debugInfo).short_src : null;
	}

	/**
	 * Casts to `LuaFunctionBase` rather than `DebugInfo`, because `load` passes the raw function
	 * here to obtain its closure.
	 */
	public static ClosureHandle getCallable(Object _debugInfo) {
		return LasmLabels.guard() > 0 ? ((LuaFunctionBase) _debugInfo).getClosure() : null;
	}

	/**
	 * Reads `nups` only on a negative guard, otherwise returns `(short) 0`.
	 */
	public static short getNumUpvalues(Object _debugInfo) {
		return LuoyGuard.guard() < 0 ? ((DebugInfo) _debugInfo).nups : (short) 0;
	}

	public static FunctionState getFunction(Object _debugInfo) {
		return ScriptHelper.guard() > 0 ? ((DebugInfo) _debugInfo).function : null;
	}

	public static boolean isTailCall(Object _debugInfo) {
		return LibStrings.guard() < 0 ? ((DebugInfo) _debugInfo).istailcall : false;
	}

	public static int getLineDefined(Object _debugInfo) {
		return JseChecks.guard() > 0 ? ((DebugInfo) _debugInfo).linedefined : 0;
	}

	/**
	 * Returns the function's `isLuaFunction()` result when the guard is zero or more, else false;
	 * `load` branches on this value.
	 */
	public static boolean isFunctionVarArg(Object rawFunction) {
		return DustKeys.guard() >= 0 ? ((LuaFunctionBase) rawFunction).isLuaFunction() : false;
	}

	/**
	 * Overwrites the five fields it sets on every call, so reusing one instance for another
	 * function leaves no stale source or line data.
	 */
	public void load(LuaFunctionBase rawFunction) {
		if (isFunctionVarArg(rawFunction)) {
			// The prototype comes from the function's closure, obtained through `getCallable`.
			PrimaryDecoder p = JseReflectHelpers.prototypeOf(getCallable(rawFunction));
			String src;
			// A prototype without a source falls back to a fixed string decoded from the table.
			if (PrototypeSource.source(p) != null) {
				src = SourceText.asString(PrototypeSource.source(p));
			} else {
				short[] table = getEncodedTable();
				// Key, offset and length are each a constant XORed with a mixed helper value, so
				// each one depends on both parts.
				int key = 0x1aadc4 ^ KeySchedule.mix(ToolHelpers.sourceKey());
				src = LibStrings.decodeFallback(table, 0x1aab86 ^ KeySchedule.mix(ToolOffsets.defaultSourceOffset()),
						0x1ab666 ^ KeySchedule.mix(KeySchedule.defaultSourceLength()), key);
			}
			source = src;
			// Both line bounds are copied straight from the prototype before `what` is chosen,
			// because the choice reads `linedefined` back.
			linedefined = PrototypeLines.lineDefined(p);
			lastlinedefined = JseReflectHelpers.lastLineDefined(p);
			String whatText;
			// The check goes through `getLineDefined`, which also yields 0 when its guard fails.
			// For example, lineDefined 0 selects the zero-line text, and 12 selects the other
			// text.
			if (getLineDefined(this) == 0) {
				short[] table = getEncodedTable();
				int key = 0x1aba33 ^ KeySchedule.mix(ScriptHelper.zeroLineWhatKey());
				whatText = HelperStrings.decodeZeroLineWhat(table, 0x1ac624 ^ KeySchedule.mix(JseOffsets.zeroLineWhatOffset()),
						0x1aa7fa ^ KeySchedule.mix(PrototypeLines.zeroLineWhatLength()), key);
			} else {
				short[] table = getEncodedTable();
				int key = 0x1acde6 ^ KeySchedule.mix(NpKeys.whatKey());
				whatText = DustStrings.decodeWhat(table,
						0x1ac14e ^ KeySchedule.mix(ScriptKeys.whatOffset()),
						0xdcd9 ^ KeySchedule.mix(JseLabels.whatLength()), key);
			}
			what = whatText;
			// Only this branch derives `short_src` from the prototype; the other branch uses a
			// fixed decoded string.
			short_src = ShortSources.shortSource(p);
		} else {
			// Non-Lua functions carry no prototype, so source, `what` and short source all come
			// from fixed table entries.
			short[] table = getEncodedTable();
			int key = 0x1aa29a ^ KeySchedule.mix(ToolHelpers.sourceKey());
			source = LuoyStrings.decodeFallbackSource(table, 0x1abd85 ^ KeySchedule.mix(ToolOffsets.fallbackSourceOffset()),
					0xdc7a ^ KeySchedule.mix(JseReflectHelpers.fallbackSourceLength()), key);
			// -1 marks both line bounds as unknown, unlike the prototype values set in the other
			// branch.
			linedefined = -1;
			lastlinedefined = -1;
			// Each decode re-fetches the table through the guarded getter instead of reusing the
			// earlier local.
			short[] table1 = getEncodedTable();
			int key1 = 0xd23d ^ KeySchedule.mix(HelperKeys.fallbackWhatKey());
			what = LibStrings.decodeFallback(table1, 0x1ab2d1 ^ KeySchedule.mix(JseLabels.fallbackWhatOffset()),
					0x1abaa1 ^ KeySchedule.mix(ScriptHelper.fallbackWhatLength()), key1);
			short[] table2 = getEncodedTable();
			int key2 = 0x1aa27d ^ KeySchedule.mix(AppStrings.fallbackShortSourceKey());
			short_src = KeySchedule.decodeFallbackShortSource(table2,
					0x1aa7a8 ^ KeySchedule.mix(HelperOffsets.fallbackShortSourceOffset()),
					0x1aaf98 ^ KeySchedule.mix(BuilderTools.fallbackShortSourceLength()), key2);
		}
	}

	@Override
	public String toString() {
		// Builds the text in a fixed order. The order is name, namewhat, what, source, current
		// line, line defined, last line, upvalues, params, vararg, tail call, short source and
		// function. Each value except the name follows its own decoded label.
		short[] table = getEncodedTable();
		int key = 0x1ab5b3 ^ KeySchedule.mix(DustKeys.nameLabelKey());
		String s = AppStrings.decodeNameLabel(table, 0x1ab65c ^ KeySchedule.mix(ExtOffsets.nameLabelOffset()),
				0x1ac97e ^ KeySchedule.mix(BuilderTools.nameLabelLength()), key);
		// The decoded opening text seeds the builder, and the name is appended directly after it.
		StringBuilder builder = StringAppender.appendString(new StringBuilder(s), getName(this));
		short[] table1 = getEncodedTable();
		int key1 = 0x1acd19 ^ KeySchedule.mix(HelperLabels.nameWhatLabelKey());
		StringBuilder builder1 = StringAppender.appendString(StringAppender.appendString(builder,
				LasmLabels.decodeNameWhatLabel(table1,
				0xdcf2 ^ KeySchedule.mix(LangOffsets.nameWhatLabelOffset()),
				0x1ac165 ^ KeySchedule.mix(LangLabels.nameWhatLabelLength()), key1)), getNameWhat(this));
		short[] table2 = getEncodedTable();
		int key2 = 0x1aa530 ^ KeySchedule.mix(CodecKeys.whatLabelKey());
		StringBuilder builder2 = StringAppender.appendString(StringAppender.appendString(builder1,
				HelperDecoder.decodeWhatLabel(table2, 0x1abad7 ^ KeySchedule.mix(HelperPositions.whatLabelOffset()),
				0xdc67 ^ KeySchedule.mix(LangOffsets.whatLabelLength()), key2)), getWhat(this));
		short[] table3 = getEncodedTable();
		int key3 = 0x1ab01c ^ KeySchedule.mix(ScriptKeys.sourceLabelKey());
		StringBuilder builder3 = StringAppender.appendString(StringAppender.appendString(builder2,
				ShortSources.decodeSourceLabel(table3, 0x1ac9fa ^ KeySchedule.mix(ExtOffsets.sourceLabelOffset()),
				0x1ac9a3 ^ KeySchedule.mix(KeySchedule.sourceLabelLength()), key3)), getSource(this));
		short[] table4 = getEncodedTable();
		int key4 = 0x1aa10a ^ KeySchedule.mix(ScriptSeeds.currentLineLabelKey());
		// Line and count fields go through `IntAppender`, and the two `short` counts are widened
		// to `int`.
		StringBuilder builder4 = IntAppender.appendInt(StringAppender.appendString(builder3,
				LangStrings.decodeLabel(table4, 0x1ab20d ^ KeySchedule.mix(LasmOffsets.currentLineLabelOffset()),
				0x1aaaee ^ KeySchedule.mix(LibLengths.currentLineLabelLength()), key4)), getCurrentLine(this));
		short[] table5 = getEncodedTable();
		int key5 = 0x1aa602 ^ KeySchedule.mix(SourceText.lineDefinedLabelKey());
		StringBuilder builder5 = IntAppender.appendInt(StringAppender.appendString(builder4,
				CodecStrings.decodeLineDefinedLabel(table5, 0x1abdf3 ^ KeySchedule.mix(JseOffsets.lineDefinedLabelOffset()),
				0x1ac1cb ^ KeySchedule.mix(ToolLengths.lineDefinedLabelLength()), key5)), getLineDefined(this));
		short[] table6 = getEncodedTable();
		int key6 = 0x1ac53a ^ KeySchedule.mix(AppKeys.lastLineLabelKey());
		StringBuilder builder6 = IntAppender.appendInt(StringAppender.appendString(builder5,
				HelperLabels.decodeLastLineLabel(table6,
				0x1ab2c2 ^ KeySchedule.mix(LangLabels.lastLineLabelOffset()),
				0x1aab71 ^ KeySchedule.mix(ExtLabels.lastLineLabelLength()), key6)), getLastLineDefined(this));
		short[] table7 = getEncodedTable();
		int key7 = 0x1ab2b6 ^ KeySchedule.mix(JseLabels.upvaluesLabelKey());
		StringBuilder builder7 = IntAppender.appendInt(StringAppender.appendString(builder6,
				ExtLabels.decodeUpvaluesLabel(table7, 0x1ac5d2 ^ KeySchedule.mix(CodecOffsets.upvaluesLabelOffset()),
				0xdbe6 ^ KeySchedule.mix(LibPositions.upvaluesLabelLength()), key7)), getNumUpvalues(this));
		short[] table8 = getEncodedTable();
		int key8 = 0xd78c ^ KeySchedule.mix(HelperLabels.paramsLabelKey());
		StringBuilder builder8 = IntAppender.appendInt(StringAppender.appendString(builder7,
				HelperStrings.decodeParamsLabel(table8, 0x1ab61b ^ KeySchedule.mix(JseLabels.paramsLabelOffset()),
				0x1ab717 ^ KeySchedule.mix(HelperLengths.paramsLabelLength()), key8)), getNumParams(this));
		short[] table9 = getEncodedTable();
		int key9 = 0x1acf7d ^ KeySchedule.mix(AppStrings.varargLabelKey());
		// Vararg and tail-call flags use `BooleanAppender`, so each shows the flag its getter
		// returns, which is false when the guard fails.
		StringBuilder builder9 = BooleanAppender.appendBoolean(StringAppender.appendString(builder8,
				StringAppender.decodeVarargLabel(table9, 0x1aa77d ^ KeySchedule.mix(LasmLabels.varargLabelOffset()),
				0x1ab24d ^ KeySchedule.mix(CodecLengths.varargLabelLength()), key9)), isVarArg(this));
		short[] table10 = getEncodedTable();
		int key10 = 0x1ac689 ^ KeySchedule.mix(ExtLabels.tailCallLabelKey());
		StringBuilder builder10 = BooleanAppender.appendBoolean(StringAppender.appendString(builder9,
				LangLabels.decodeTrailingLabel(table10,
				0x1ac5f7 ^ KeySchedule.mix(BuilderTools.tailCallLabelOffset()),
				0x1ab9c8 ^ KeySchedule.mix(CodecOffsets.tailCallLabelLength()), key10)), isTailCall(this));
		short[] table11 = getEncodedTable();
		int key11 = 0x1ab170 ^ KeySchedule.mix(IntAppender.shortSourceLabelKey());
		StringBuilder builder11 = StringAppender.appendString(StringAppender.appendString(builder10,
				LangStrings.decodeLabel(table11,
				0x1abd56 ^ KeySchedule.mix(FixAppenders.shortSourceLabelOffset()),
				0x1ac5ce ^ KeySchedule.mix(CodecLengths.shortSourceLabelLength()), key11)), getShortSource(this));
		short[] table12 = getEncodedTable();
		int key12 = 0x1ac0f0 ^ KeySchedule.mix(FixKeys.functionLabelKey());
		// The function state is appended as an object and may be null, since `load` never sets it.
		StringBuilder builder12 = FixAppenders.appendObject(StringAppender.appendString(builder11,
				DustStrings.decodeFunctionLabel(table12, 0x1ac6b5 ^ KeySchedule.mix(AppKeys.functionLabelOffset()),
				0x1ac225 ^ KeySchedule.mix(ToolOffsets.trailingLabelPosition()), key12)), getFunction(this));
		short[] table13 = getEncodedTable();
		int key13 = 0x1ab3fe ^ KeySchedule.mix(BuilderTools.closingLabelKey());
		// A final decoded piece closes the text before `BuilderTools.finish` produces the returned
		// string from the builder.
		return BuilderTools.finish(StringAppender.appendString(builder12,
				LangLabels.decodeTrailingLabel(table13, 0x1ac28f ^ KeySchedule.mix(ToolOffsets.trailingLabelPosition()),
				0x1ab9cb ^ KeySchedule.mix(LibStrings.closingLabelLength()), key13)));
	}

}
