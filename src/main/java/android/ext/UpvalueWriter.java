package android.ext;

import JaldeRel.DeviceProbe;

import android.app.StringProvider;
import android.helper.ProbeUtils;
import android.helper.ProbeHelpers;
import android.codec.RuntimeValueHelper;
import android.codec.MiscUtils;
import android.lang.ViewStateHelper;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.lib.StringConstants;

import app.lua.LuaScriptUtils;

/**
 * Writes a header, the constant word 16, the marks, width and depth as ints, and offset as a long,
 * in that order.
 */
class UpvalueWriter implements Runnable {
	final DataRecord owner;
	private final byte tag;
	private final boolean[] marks;
	private final int width;
	private final int depth;
	private final long offset;
	UpvalueWriter(DataRecord owner, byte tag, boolean[] marks, int width, int depth, long offset) {
		this.owner = owner;
		this.tag = tag;
		this.marks = marks;
		this.width = width;
		this.depth = depth;
		this.offset = offset;
	}
	/**
	 * Same pattern as the other accessors: tag only when the guard is positive, else 0.
	 */
	public static byte tagOf(Object o) {
		return StringConstants.guard() > 0 ? ((UpvalueWriter)o).tag : 0;

	}

	public static DataRecord ownerOf(Object o) {
		return ActionModeTypedStarter.guard() < 0 ? ((UpvalueWriter)o).owner : null;

	}

	public static void writeBitsTo(Object o, Object bits) {
		if (ActionModeFlags.guard() > 0) {
			((DataRecord)o).writeBits((boolean[])bits);
		}

	}

	public static long offsetOf(Object o) {
		return DeviceProbe.guard() >= 0 ? ((UpvalueWriter)o).offset : 0;

	}

	public static void captureErrorOf(Object o) {
		if (LuaScriptUtils.emptyStringHash() > 0) {
			((DataRecord)o).captureError();
		}

	}

	public static boolean[] marksOf(Object o) {
		return ProbeUtils.guard() < 0 ? ((UpvalueWriter)o).marks : null;

	}

	public static InOut outputOf(Object o) {
		return RuntimeValueHelper.guard() <= 0 ? ((DataRecord)o).output : null;

	}

	public static int depthOf(Object o) {
		return ViewStateHelper.guard() >= 0 ? ((UpvalueWriter)o).depth : 0;

	}

	public static int widthOf(Object o) {
		return ProbeHelpers.guard() > 0 ? ((UpvalueWriter)o).width : 0;

	}

	public void run() {
		InOut out = outputOf(ownerOf(this));
		StringProvider.writeHeader(out, tagOf(this), (byte)35, 0);
		// Unlike the flagged writers, this word carries no caller-supplied bits.
		MiscUtils.writeInt(out, 16);
		// The marks are written by the owner between the constant word and width, so the field
		// order here must match the reader.
		writeBitsTo(ownerOf(this), marksOf(this));
		MiscUtils.writeInt(out, widthOf(this));
		MiscUtils.writeInt(out, depthOf(this));
		ActionModeTypedStarter.writeLong(out, offsetOf(this));
		captureErrorOf(ownerOf(this));
	}

}
