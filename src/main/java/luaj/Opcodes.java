/*
 * Decodes fields packed into a 32-bit instruction word with shifts and masks, reads per-opcode
 * mode bits from the table returned by StringTable2.getOpModes(), and sets, clears or tests the
 * bit that marks an argument as a constant index. fixPath normalises a path by comparing it with
 * two decoded prefixes and stripping one leading character on a match. For a path that File
 * reports missing, it builds a wrapped message around the path. Each decoded string comes from
 * shortTable through getShortArray, with ints formed by XORing a literal with StringTable2.mix of
 * another class's key.
 */
package luaj;

import JaldeRel.DeviceProbe;

import android.helper.DeviceStrings;
import android.base.KeyProvider;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.ext.ConstantStrings;
import android.fix.AccessibilityEventDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.io.File;

import luaj.lib.LibStrings;
import luaj.lib.LibValues;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.StringTable;
import luaj.support.LuaStrings;
import luaj.support.Texts;

/**
 * Constants and helpers for lua opcodes.
 */
public class Opcodes {

	/**
	 * A is the 8 bits just above the 6-bit opcode, bits 6 to 13, so it ranges from 0 to 255.
	 */
	public static int getA(final int i) {
		return i >>> 6 & 0xff;
	}

	/**
	 * A mode byte packs A's mode in bits 0-1, B's in bits 2-3, C's in bits 4-5, the T flag in bit
	 * 6 and the IT flag in bit 7. For a byte of 113 (binary 1110001), A is 1, B is 0, C is 3,
	 * testTMode is true and testITMode is false.
	 */
	public static int getArgModeA(final int op) {
		return StringTable2.getOpModes()[op] & 0x3;
	}

	public static int getArgModeB(final int op) {
		return StringTable2.getOpModes()[op] >>> 2 & 0x3;
	}

	public static int getArgModeC(final int op) {
		return StringTable2.getOpModes()[op] >>> 4 & 0x3;
	}

	/**
	 * B is the top 9 bits, 23 to 31, ranging from 0 to 511. C sits just below it at bits 14 to 22,
	 * so the two don't overlap.
	 */
	public static int getB(final int i) {
		return i >>> 23 & 0x1ff;
	}

	/**
	 * Bx spans 26 bits starting at bit 6, so it covers the bits of A, C and B together.
	 */
	public static int getBx(final int i) {
		return i >>> 6 & 0x3ffffff;
	}

	public static int getC(final int i) {
		return i >>> 14 & 0x1ff;
	}

	/**
	 * The opcode is the low 6 bits, giving values from 0 to 63.
	 */
	public static int getOpcode(final int i) {
		return i >>> 0 & 0x3f;
	}

	/**
	 * Takes the same 18 bits as getUnsignedBx and subtracts 131071 to make the value signed. A
	 * field of 131071 gives 0, a field of 0 gives -131071, and 262143 gives 131072.
	 */
	public static int getSBx(final int i) {
		return (i >>> 14 & 0x3ffff) - 131071;
	}

	public static int getUnsignedBx(final int i) {
		return i >>> 14 & 0x3ffff;
	}

	/**
	 * Bit 8 is the ninth bit of a B or C argument. For example, setConstant(5) gives 261,
	 * isConstant(261) is true, and clearConstant(261) gives 5 again.
	 */
	public static boolean isConstant(final int x) {
		return (x & 0x100) != 0;
	}

	public static boolean testITMode(final int op) {
		return (StringTable2.getOpModes()[op] & 0x80) != 0;
	}

	public static boolean testTMode(final int op) {
		return (StringTable2.getOpModes()[op] & 0x40) != 0;
	}

	// Strips a one-character prefix; a path that doesn't exist is wrapped in decoded text,
	// shortened first when it is longer than 69 characters.
	public static String fixPath(final String path) {
		String fixedPath = path;
		final short[] ashort = Opcodes.getShortArray();
		final int key = 0x1ab27a ^ StringTable2.mix(Messages.getKey());
		// A match on the first decoded prefix strips one character and returns at once, skipping
		// the existence check below.
		if (DeviceStrings.startsWith(path, KeyEventDispatcher.decode(ashort,
				0x1ab2fd ^ StringTable2.mix(SearchRequestDispatcher.getKey()),
				0x1ac511 ^ StringTable2.mix(LibValues.getKey()), key))) {
			fixedPath = DeviceProbe.substring(path, 1);
		} else {
			final short[] ashort1 = Opcodes.getShortArray();
			final int key1 = 0x1aada9 ^ StringTable2.mix(ConstantStrings.getKey());
			// This is reached only when the first prefix didn't match. A match here strips one
			// character but still goes on to the existence check.
			if (DeviceStrings.startsWith(path, Helpers.decode(ashort1,
					0x1aa75e ^ StringTable2.mix(StringTable.getKey()),
					0x1ac16b ^ StringTable2.mix(ScriptHelper.getKey()), key1))) {
				fixedPath = DeviceProbe.substring(path, 1);
			}
			// If the file exists, the path is returned as it stands, stripped or not.
			if (!MiscHelpers.exists(new File(fixedPath))) {
				// Keeps characters 0 to 65 and appends decoded text, so a 100-character path
				// becomes 66 characters plus that suffix.
				if (JseReflectHelpers.length(fixedPath) > 69) {
					final String s5 = ResourceStrings.getString(MiscUtils.substr(fixedPath, 0, 66));
					final StringBuilder stringbuilder3 = new StringBuilder(s5);
					final short[] ashort2 = Opcodes.getShortArray();
					final int key2 = 0x1abac1 ^ StringTable2.mix(PlatformStrings.getKey());
					fixedPath = StatusMessages.wrap(Texts.append(stringbuilder3, CompatHelper.decode(ashort2,
							0xdbe3 ^ StringTable2.mix(LibStrings.getKey()),
							0x1ac600 ^ StringTable2.mix(LuaStrings.getKey()), key2)));
				}
				final short[] ashort3 = Opcodes.getShortArray();
				final int key3 = 0x1aa25f ^ StringTable2.mix(SystemUtils.getKey());
				final String s0 = PathStrings.decode(ashort3,
						0x1abea6 ^ StringTable2.mix(Helpers.getKey()),
						0x1ac905 ^ StringTable2.mix(AccessibilityEventDispatcher.getKey()), key3);
				// The final message is decoded text, then the path (already shortened if it was
				// long), then more decoded text.
				final StringBuilder stringbuilder0 = Texts.append(new StringBuilder(s0), fixedPath);
				final short[] ashort4 = Opcodes.getShortArray();
				final int key4 = 0x1ac016 ^ StringTable2.mix(KeyProvider.getKey());
				fixedPath = StatusMessages.wrap(Texts.append(stringbuilder0, Helpers.decodeShorts(ashort4,
						0x1ac509 ^ StringTable2.mix(JseHelpers.getKey()),
						0x1aa6fd ^ StringTable2.mix(PathStrings.getKey()), key4)));
			}
		}
		return fixedPath;
	}

	public static int clearConstant(final int x) {
		return x & ~0x100;
	}

	public static int setConstant(final int x) {
		return x | 0x100;
	}

	/**
	 * Returns the table only while DeviceStrings.getFlag() is negative, and null otherwise. Every
	 * decode call in fixPath receives what this returns.
	 */
	public static short[] getShortArray() {
		return DeviceStrings.getFlag() < 0
				? shortTable
				: null;
	}

	/**
	 * Encoded source for the strings fixPath decodes. Each call passes it with three ints derived
	 * from StringTable2.mix.
	 */
	private static final short[] shortTable = {
	2063, 1513, 2093, 2093, 2093, 2395, 2419, 2420,
	2418, 2409, 2414, 2407, 2336, 2343, 2300, 2182 };

	/* Mode bits per opcode, read by getArgModeA/B/C, testTMode and testITMode. */
	public static final int[] opModes = {
	96, 113, 65, 84, 80, 80, 92, 108, 60, 16, 60, 84, 108, 124, 124, 124,
	124, 124, 124, 96, 96, 96, 104, 34, 188, 188, 188, 132, 228, 84, 80, 16,
	98, 98, 4, 226, 20, 81, 80, 23, 124, 96, 124, 124, 124, 124, 124 };

}
