/*
 * Writes one fixed-layout header record to the owning session's output, then updates the shared
 * ShellSession.paused flag. run() emits a header with tag byte 0x26 and size 0. It follows this
 * with startId and endId as longs, countA and countB as ints, and sizeA, sizeB and sizeC as longs,
 * in that order. Each value is read through a static getter that returns the field only when its
 * state() check passes and 0 otherwise.
 */
package android.ext;

import android.app.StringProvider;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.Strings;
import android.lang.PanelViewFactory;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;

import lasm.OutputWriter;

import luaj.support.Texts;
import luaj.lib.jse.JseReflectHelpers;

class HeaderWriter3 implements Runnable {
	final ShellSession owner;
	private final byte tag;
	private final long startId;
	private final long endId;
	private final int countA;
	private final int countB;
	private final long sizeA;
	private final long sizeB;
	private final long sizeC;

	HeaderWriter3(ShellSession owner, byte tag, long startId, long endId,
			int countA, int countB, long sizeA, long sizeB, long sizeC) {
		this.owner = owner;
		this.tag = tag;
		this.startId = startId;
		this.endId = endId;
		this.countA = countA;
		this.countB = countB;
		this.sizeA = sizeA;
		this.sizeB = sizeB;
		this.sizeC = sizeC;
	}

	public void run() {
		InOut out = getOutput(getOwner(this));
		// The size argument is 0 here, unlike the chunked writers, which pass a per-record size
		// times a count.
		StringProvider.writeHeader(out, getTag(this), (byte) 0x26, 0);
		OutputWriter.writeLong(out, getStartId(this));
		OutputWriter.writeLong(out, getEndId(this));
		MiscUtils.writeInt(out, getCountA(this));
		MiscUtils.writeInt(out, getCountB(this));
		CompatHelper.writeLong(out, getSizeA(this));
		CompatHelper.writeLong(out, getSizeB(this));
		CompatHelper.writeLong(out, getSizeC(this));
		captureErrorIfIdle(getOwner(this));
		// The sign bit of countB sets the session flag.
		ShellSession.paused = (getCountB(this) & 0x80000000) != 0;
	}

	public static long getSizeB(Object o) {
		return AppRuntimeUtils.state() < 0 ? ((HeaderWriter3) o).sizeB : 0;
	}

	public static void captureErrorIfIdle(Object o) {
		if (ScriptStrings.state() <= 0)
			((ShellSession) o).captureError();
	}

	public static ShellSession getOwner(Object o) {
		return ScriptHelper.state() >= 0 ? ((HeaderWriter3) o).owner : null;
	}

	public static InOut getOutput(Object o) {
		return Texts.state() >= 0 ? ((ShellSession) o).output : null;
	}

	public static long getStartId(Object o) {
		return AppRuntimeUtils.state() < 0 ? ((HeaderWriter3) o).startId : 0;
	}

	public static long getSizeA(Object o) {
		return Strings.state() >= 0 ? ((HeaderWriter3) o).sizeA : 0;
	}

	public static long getSizeC(Object o) {
		return ScriptHelper.state() >= 0 ? ((HeaderWriter3) o).sizeC : 0;
	}

	public static byte getTag(Object o) {
		return JseReflectHelpers.state() >= 0 ? ((HeaderWriter3) o).tag : 0;
	}

	public static long getEndId(Object o) {
		return DeviceStrings.state() <= 0 ? ((HeaderWriter3) o).endId : 0;
	}

	/**
	 * Returns countB only when PanelViewFactory.state() is positive and 0 otherwise, which also
	 * clears paused in run.
	 */
	public static int getCountB(Object o) {
		return PanelViewFactory.state() > 0 ? ((HeaderWriter3) o).countB : 0;
	}

	public static int getCountA(Object o) {
		return StringProvider.state() >= 0 ? ((HeaderWriter3) o).countA : 0;
	}
}
