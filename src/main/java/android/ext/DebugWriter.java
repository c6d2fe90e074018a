package android.ext;

import android.app.StringProvider;
import android.helper.StringTable2;
import android.codec.MiscUtils;
import android.lang.KeyEventDispatcher;

import com.fennovan.app.ResourceStrings;

import luaj.support.LuaStrings;
import luaj.lib.StringConstants;
import luaj.lib.ModeHelpers;

/**
 * Same layout as the constant writer, except bit 8 is forced into the flags word instead of 32.
 */
class DebugWriter implements Runnable {
	final DataRecord owner;
	private final byte tag;
	private final int flags;
	private final boolean[] marks;
	DebugWriter(DataRecord owner, byte tag, int flags, boolean[] marks) {
		this.owner = owner;
		this.tag = tag;
		this.flags = flags;
		this.marks = marks;
	}
	public static DataRecord ownerOf(Object o) {
		return StringTable2.guard() > 0 ? ((DebugWriter)o).owner : null;

	}

	public static boolean[] marksOf(Object o) {
		return TextConstants.guard() < 0 ? ((DebugWriter)o).marks : null;

	}

	public static int flagsOf(Object o) {
		return ResourceStrings.guard() >= 0 ? ((DebugWriter)o).flags : 0;

	}

	public static void captureErrorOf(Object o) {
		if (StringConstants.guard() > 0) {
			((DataRecord)o).captureError();
		}

	}

	public static InOut outputOf(Object o) {
		return ModeHelpers.guard() <= 0 ? ((DataRecord)o).output : null;

	}

	public static void writeBitsTo(Object o, Object bits) {
		if (KeyEventDispatcher.guard() < 0) {
			((DataRecord)o).writeBits((boolean[])bits);
		}

	}

	public static byte tagOf(Object o) {
		return LuaStrings.xorHashConstant() >= 0 ? ((DebugWriter)o).tag : 0;

	}

	public void run() {
		InOut out = outputOf(ownerOf(this));
		StringProvider.writeHeader(out, tagOf(this), (byte)35, 0);
		// For example, flags 1 is written as 9, and flags 8 stays 8.
		MiscUtils.writeInt(out, flagsOf(this) | 8);
		// The owner writes the marks after the flags word.
		writeBitsTo(ownerOf(this), marksOf(this));
		captureErrorOf(ownerOf(this));
	}

}
