/*
 * Builds the Lua drawing library table and makes it reachable from the Lua environment. call
 * creates one LuaTable and registers seventeen function objects in it, from circle through update.
 * Each key is a string decoded from the shared encodedData array, with two offsets and a key. Each
 * of these three numbers is a constant XORed with KeyMixer.mix of some seed or salt. The table is
 * then stored in env under another decoded name. If a further decoded global is non-nil, the table
 * is also stored two lookups deep inside it.
 */
package luaj.lib;

import JaldeRel.DustDecoder;
import JaldeRel.DustSeeds;

import android.scripting.AppletSeeds;
import android.scripting.BaseSeeds;
import android.scripting.CoreSeeds;
import android.app.AppDecoder;
import android.app.AppGuard;
import android.helper.BatchSeeds;
import android.helper.BlockSeeds;
import android.helper.BoundSeeds;
import android.helper.BranchSeeds;
import android.helper.BridgeDecoder;
import android.helper.BridgeSeeds;
import android.helper.BufferSeeds;
import android.helper.LuaSetter;
import android.codec.CacheSeeds;
import android.codec.ChainSeeds;
import android.codec.LuaGetter;
import android.ext.ExtSeeds;
import android.fix.FixSeeds;
import android.fix.FixValues;
import android.lang.LangDecoder;
import android.lang.LangSeeds;
import android.lang.LangValues;
import android.lang.NameDecoder;

import com.fennovan.app.LuoyDecoder;
import com.fennovan.app.LuoySeeds;
import com.fennovan.app.LuoyValues;
import com.fennovan.app.ValueDecoder;

import lasm.LasmDecoder;
import lasm.LasmSeeds;
import lasm.LasmValues;

import luaj.KeyMixer;
import luaj.LuaDecoder;
import luaj.LuaSeeds;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.support.CoreValues;
import luaj.support.SymbolDecoder;
import luaj.support.WordDecoder;
import luaj.lib.jse.JseDecoder;
import luaj.lib.jse.JseKeys;
import luaj.lib.jse.JseMasks;
import luaj.lib.jse.JseSeeds;
import luaj.lib.jse.JseValues;

import app.lua.NpSeeds;

public class DrawLib extends TwoArgFunction {
	/**
	 * One shared table of encoded character values; every key used in call is decoded from some
	 * slice of it, selected by the computed offset arguments.
	 */
	private static final short[] encodedData = { 3028, 3038, 3013, 3028, 3035, 3026, 2363, 2366, 2361, 2354, 3106, 3131,
			3121, 3110, 3111, 3104, 3127, 3113, 3134, 3128, 3119, 3176, 3192, 3194, 3191, 3198, 3199, 3162, 3147, 3158,
			3162, 2791, 2800, 2808, 2810, 2787, 2800, 1547, 1545, 1556, 1564, 1545, 1566, 1544, 1544, 2999, 2977, 2992,
			2951, 2987, 2984, 2987, 2998, 1905, 1895, 1910, 1869, 1904, 1899, 1893, 1899, 1900, 805, 819, 802, 772, 823,
			824, 817, 819, 2043, 2029, 2044, 2011, 2044, 2033, 2020, 2029, 1492, 1474, 1491, 1520, 1486, 1475, 1491,
			1487, 1113, 1103, 1118, 1145, 1091, 1104, 1103, 1124, 1121, 1141, 1136, 1125, 1140, 1106, 1150, 1149, 1150,
			1123, 2456, 2461, 2441, 2444, 2457, 2440, 2489, 2440, 2453, 2457, 777, 780, 792, 797, 776, 793, 824, 782,
			797, 779, 1545, 1567, 1548, 1562, 1183, 1166, 1164, 1156, 1166, 1160, 1162, 1970, 1955, 1953, 1961, 1955,
			1957, 1959, 2058, 2057, 2055, 2050, 2051, 2050, 1752, 1742, 1757, 1739 };

	/**
	 * Hands out the array field itself, so a caller that writes into it changes it for every later
	 * decode; null comes back when ValueDecoder.guard() is positive.
	 */
	public static short[] getEncodedData() {
		if (ValueDecoder.guard() <= 0) {
			return encodedData;
		}

		return null;
	}

	/**
	 * Stores only when AppGuard.guard() is positive; at zero or below the call returns without
	 * touching the table. The casts mean table must be a LuaTable, key a String and value a
	 * LuaValue.
	 */
	public static void setField(Object table, Object key, Object value) {
		if (AppGuard.guard() <= 0) {
			return;
		}

		((LuaTable) table).a((String) key, (LuaValue) value);
	}

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		// The same table object is returned, stored in env and possibly stored in a nested table,
		// so all these places share one library instance.
		LuaTable library = new LuaTable();

		short[] circleData = DrawLib.getEncodedData();
		// Every registration follows this pattern: a constant XOR a mixed seed gives the key, and
		// two more such values give the decode offsets. Changing one constant changes the decoded
		// name, so each number must stay paired with its seed call.
		int circleKey = 0x01ab61d ^ KeyMixer.mix(FixValues.seed());
		// Each name is decoded with a different decoder class, but all of them are given the same
		// array, so only the numeric arguments tell the entries apart.
		setField(library, ValueDecoder.decode(circleData,
				0x00000dc23 ^ KeyMixer.mix(LibSeeds.seed()), 0x01ab644
						^ KeyMixer.mix(LuoySeeds.seed()), circleKey), new DrawLib$circle());

		short[] lineData = DrawLib.getEncodedData();
		int lineKey = 0x01ab370 ^ KeyMixer.mix(BlockSeeds.seed());
		setField(library, LibDecoder.decode(lineData, 0x01aa77d
				^ KeyMixer.mix(JseMasks.seed()), 0x01aa741 ^ KeyMixer.mix(LasmValues.seed()), lineKey),
				new DrawLib$line());

		short[] picData = DrawLib.getEncodedData();
		int picKey = 0x01ab1bb ^ KeyMixer.mix(AppDecoder.seed());
		setField(library, LuaDecoder.decode(picData, 0x01ac9e8
				^ KeyMixer.mix(NameDecoder.seed()), 0x01aab38 ^ KeyMixer.mix(LangDecoder.seed()), picKey),
				new DrawLib$picture());

		short[] rectData = DrawLib.getEncodedData();
		int rectKey = 0x01ace7f ^ KeyMixer.mix(BlockSeeds.salt());
		setField(library, NameDecoder.decode(rectData, 0x01ac212
				^ KeyMixer.mix(BufferSeeds.seed()), 0x01aa7bd ^ KeyMixer.mix(LuaSetter.seed()), rectKey),
				new DrawLib$rect());

		short[] scaledData = DrawLib.getEncodedData();
		int scaledKey = 0x01ab1df ^ KeyMixer.mix(LibValues.seed());
		setField(library, AppDecoder.decode(scaledData, 0x01ab616
				^ KeyMixer.mix(LuoyDecoder.seed()), 0x01aab78 ^ KeyMixer.mix(BatchSeeds.seed()), scaledKey),
				new DrawLib$scaled());

		short[] textData = DrawLib.getEncodedData();
		int textKey = 0x01ab2b3 ^ KeyMixer.mix(ChainSeeds.seed());
		setField(library, DrawHelper.decode(textData, 0x01ac551
				^ KeyMixer.mix(BoundSeeds.seed()), 0x01ab2c4 ^ KeyMixer.mix(DustDecoder.seed()), textKey),
				new DrawLib$text());

		short[] removeData = DrawLib.getEncodedData();
		// The extra leading zeros in these hex literals do not change their values.
		int removeKey = 0x00001ac374 ^ KeyMixer.mix(NpSeeds.seed());
		setField(library, TextDecoder.decode(removeData, 0x000001aa77e
				^ KeyMixer.mix(ExtSeeds.seed()), 0x01abe22 ^ KeyMixer.mix(LangValues.seed()), removeKey),
				new DrawLib$remove());

		short[] progressData = DrawLib.getEncodedData();
		int progressKey = 0x01aa920 ^ KeyMixer.mix(LangDecoder.salt());
		setField(library, TextDecoder.decode(progressData, 0x01aab07
				^ KeyMixer.mix(JseKeys.seed()), 0x01aba69 ^ KeyMixer.mix(ValueDecoder.seed()), progressKey),
				new DrawLib$progress());

		short[] sColorData = DrawLib.getEncodedData();
		int sColorKey = 0x01ab17a ^ KeyMixer.mix(CoreSeeds.seed());
		setField(library, LasmDecoder.decode(sColorData, 0x01ac1ce
				^ KeyMixer.mix(BranchSeeds.seed()), 0x01aba41 ^ KeyMixer.mix(SymbolDecoder.seed()), sColorKey),
				new DrawLib$setColor());

		short[] sOriginData = DrawLib.getEncodedData();
		int sOriginKey = 0x01aacbd ^ KeyMixer.mix(LasmDecoder.seed());
		setField(library, LuoyDecoder.decode(sOriginData, 0x01aa736
				^ KeyMixer.mix(LasmSeeds.seed()), 0x01aaf28 ^ KeyMixer.mix(DustSeeds.seed()), sOriginKey),
				new DrawLib$setOrigin());

		short[] sRangeData = DrawLib.getEncodedData();
		int sRangeKey = 0x01ab996 ^ KeyMixer.mix(LibKeys.seed());
		setField(library, DustDecoder.decode(sRangeData, 0x01ab6c1
				^ KeyMixer.mix(JseValues.seed()), 0x01ac5ac ^ KeyMixer.mix(BridgeSeeds.seed()), sRangeKey),
				new DrawLib$setRange());

		short[] sStyleData = DrawLib.getEncodedData();
		int sStyleKey = 0x01ac241 ^ KeyMixer.mix(LuaSetter.salt());
		setField(library, NameDecoder.decode(sStyleData, 0x01aa7bd
				^ KeyMixer.mix(LasmDecoder.salt()), 0x01abdc3 ^ KeyMixer.mix(JseDecoder.seed()), sStyleKey),
				new DrawLib$setStyle());

		short[] sWidthData = DrawLib.getEncodedData();
		int sWidthKey = 0x01abf82 ^ KeyMixer.mix(BufferSeeds.salt());
		setField(library, LasmDecoder.decode(sWidthData, 0x01abacf
				^ KeyMixer.mix(BranchSeeds.salt()), 0x01aa728 ^ KeyMixer.mix(AppletSeeds.seed()), sWidthKey),
				new DrawLib$setWidth());

		short[] sSizeData = DrawLib.getEncodedData();
		int sSizeKey = 0x0000d8ab ^ KeyMixer.mix(BatchSeeds.salt());
		setField(library, JseDecoder.decode(sSizeData, 0x0000dba9
				^ KeyMixer.mix(BatchSeeds.mask()), 0x01aaf25 ^ KeyMixer.mix(LibValues.salt()), sSizeKey),
				new DrawLib$setSize());

		short[] uColorData = DrawLib.getEncodedData();
		int uColorKey = 0x01aa3ec ^ KeyMixer.mix(DustSeeds.salt());
		setField(library, BridgeDecoder.decode(uColorData, 0x01ac137
				^ KeyMixer.mix(CoreSeeds.salt()), 0x01aab90 ^ KeyMixer.mix(CoreValues.seed()), uColorKey),
				new DrawLib$updateColor());

		short[] uTextData = DrawLib.getEncodedData();
		int uTextKey = 0x01ac8a6 ^ KeyMixer.mix(LuaSeeds.seed());
		setField(library, JseDecoder.decode(uTextData, 0x01aaf09
				^ KeyMixer.mix(BranchSeeds.mask()), 0x01aab77 ^ KeyMixer.mix(JseSeeds.seed()), uTextKey),
				new DrawLib$updateText());

		short[] uData = DrawLib.getEncodedData();
		int uKey = 0x01ababb ^ KeyMixer.mix(LuaSetter.mask());
		setField(library, WordDecoder.decode(uData, 0x01ab2d5
				^ KeyMixer.mix(LibMasks.seed()), 0x01aba6b ^ KeyMixer.mix(ValueDecoder.seed()), uKey),
				new DrawLib$update());

		short[] envNameData = DrawLib.getEncodedData();
		int envNameKey = 0x01aa88c ^ KeyMixer.mix(AppletSeeds.salt());
		// Publishes the finished library under a decoded global name; this runs after all
		// seventeen functions are in the table, so Lua code never sees a partly filled library.
		LuaSetter.set(env, SymbolDecoder
				.decode(envNameData, 0x01ac572 ^ KeyMixer.mix(BaseSeeds.seed()),
						0x01ab2e4 ^ KeyMixer.mix(DustSeeds.mask()), envNameKey), library);

		short[] checkData = DrawLib.getEncodedData();
		int checkKey = 0x01aaa12 ^ KeyMixer.mix(LibSeeds.salt());
		// The nested registration below runs only when this decoded global exists, so environments
		// without it keep just the single global entry.
		if (!ValueDecoder.isNil(LuaGetter.get(env,
				NameDecoder
						.decode(checkData, 0x01ab3c2 ^ KeyMixer.mix(LuoyDecoder.salt()),
								0x00000dbe4 ^ KeyMixer.mix(LangSeeds.seed()), checkKey)))) {
			short[] outerData = DrawLib.getEncodedData();
			int outerKey = 0x01ab186 ^ KeyMixer.mix(CacheSeeds.seed());
			// Goes two levels down: first a field of env, then a field of that value; the library
			// is finally set on the second-level value under another decoded key.
			LuaValue firstLevel
					= LuaGetter.get(env, LangDecoder
							.decode(outerData, 0x01ab787
									^ KeyMixer.mix(ExtSeeds.salt()), 0x01ac8cd
									^ KeyMixer.mix(LuaGetter.seed()), outerKey));

			short[] innerData = DrawLib.getEncodedData();
			int innerKey = 0x01aa37b ^ KeyMixer.mix(LibDecoder.seed());
			LuaValue secondLevel
					= LuaGetter.get(firstLevel, LangDecoder
							.decode(innerData, 0x01aaa6c ^ KeyMixer.mix(LuoySeeds.salt()),
									0x01ac9c1 ^ KeyMixer.mix(LuoyValues.seed()), innerKey));

			short[] entryData = DrawLib.getEncodedData();
			int entryKey = 0x01aadde ^ KeyMixer.mix(FixSeeds.seed());
			LuaSetter.set(secondLevel, NameDecoder
					.decode(entryData, 0x01aa78a ^ KeyMixer.mix(LuoyValues.salt()),
							0x01ac1ac ^ KeyMixer.mix(LuoyValues.mask()), entryKey), library);
		}
		// Returning the table lets a require-style loader use it as the module value, alongside
		// the global that was already set.
		return library;
	}
}
