package android.ext;

import android.scripting.EnvProbe;
import android.app.StringProvider;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.fix.EventPolicy;

import lasm.SearchEventDispatcher;

import luaj.lib.Messages;
import luaj.lib.ModeHelpers;

/**
 * Writes no marks. It sends a byte code, then a header, size and count.
 */
class LocalVarWriter implements Runnable {
	final DataRecord owner;
	private final byte tag;
	private final long size;
	private final int count;
	LocalVarWriter(DataRecord owner, byte tag, long size, int count) {
		this.owner = owner;
		this.tag = tag;
		this.size = size;
		this.count = count;
	}
	public static long sizeOf(Object o) {
		return EnvProbe.guard() >= 0 ? ((LocalVarWriter)o).size : 0;

	}

	public static byte tagOf(Object o) {
		return Messages.guard() <= 0 ? ((LocalVarWriter)o).tag : 0;

	}

	public static InOut outputOf(Object o) {
		return ConstantStrings.guard() < 0 ? ((DataRecord)o).output : null;

	}

	public static DataRecord ownerOf(Object o) {
		return EventPolicy.guard() > 0 ? ((LocalVarWriter)o).owner : null;

	}

	public static int countOf(Object o) {
		return SearchEventDispatcher.guard() >= 0 ? ((LocalVarWriter)o).count : 0;

	}

	public static void captureErrorOf(Object o) {
		if (StringProvider.guard() > 0) {
			((DataRecord)o).captureError();
		}

	}

	public static void sendByteCodeTo(Object o, byte tag, byte code) {
		if (ModeHelpers.guard() < 0) {
			((DataRecord)o).sendByteCode(tag, code);
		}

	}

	public void run() {
		InOut out = outputOf(ownerOf(this));
		// Code 58 is sent with the same tag before the header that carries 59. Keep this order.
		sendByteCodeTo(ownerOf(this), tagOf(this), (byte)58);
		StringProvider.writeHeader(out, tagOf(this), (byte)59, 0);
		// Size is a long written through writeLongValue, while count follows as an int.
		CompatHelper.writeLongValue(out, sizeOf(this));
		MiscUtils.writeInt(out, countOf(this));
		captureErrorOf(ownerOf(this));
	}

}
