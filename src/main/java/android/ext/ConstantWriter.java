package android.ext;

import android.app.StringProvider;
import android.codec.MiscUtils;
import android.fix.AccessibilityEventDispatcher;

import luaj.LuaMetaHelper;
import luaj.lib.StringConstants;
import luaj.lib.MiscHelpers;

/**
 * Writes a header, flags with 32 set, then the marks, and nothing else.
 */
class ConstantWriter implements Runnable {
	final DataRecord owner;
	private final byte tag;
	private final int flags;
	private final boolean[] marks;
	ConstantWriter(DataRecord owner, byte tag, int flags, boolean[] marks) {
		this.owner = owner;
		this.tag = tag;
		this.flags = flags;
		this.marks = marks;
	}
	public static boolean[] marksOf(Object o) {
		return MiscHelpers.guard() <= 0 ? ((ConstantWriter)o).marks : null;

	}

	public static void captureErrorOf(Object o) {
		if (StringProvider.guard() > 0) {
			((DataRecord)o).captureError();
		}

	}

	public static void writeBitsTo(Object o, Object bits) {
		if (StringConstants.guard() > 0) {
			((DataRecord)o).writeBits((boolean[])bits);
		}

	}

	public static int flagsOf(Object o) {
		return LuaMetaHelper.guard() < 0 ? ((ConstantWriter)o).flags : 0;

	}

	public static byte tagOf(Object o) {
		return AccessibilityEventDispatcher.guard() >= 0 ? ((ConstantWriter)o).tag : 0;

	}

	public static InOut outputOf(Object o) {
		return TextConstants.guard() < 0 ? ((DataRecord)o).output : null;

	}

	public static DataRecord ownerOf(Object o) {
		return StringProvider.guard() >= 0 ? ((ConstantWriter)o).owner : null;

	}

	public void run() {
		InOut out = outputOf(ownerOf(this));
		StringProvider.writeHeader(out, tagOf(this), (byte)35, 0);
		// For example, flags 1 is written as 33. Any caller-supplied 32 bit is absorbed.
		MiscUtils.writeInt(out, flagsOf(this) | 32);
		// The owner writes the marks after the flags word.
		writeBitsTo(ownerOf(this), marksOf(this));
		captureErrorOf(ownerOf(this));
	}

}
