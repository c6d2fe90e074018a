/*
 * Sends RadixNumber entries to the owning session's output as type and address pairs, in chunks of
 * at most 100000000. Each chunk has a header sized (recordSizeBase() + 4) times the chunk count.
 * Records follow for entries with a nonzero type, then an int 0 ends the chunk. No count is
 * written, and an empty array writes nothing.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.StringProvider;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.MiscUtils;

import com.fennovan.app.Helpers;

import luaj.support.LuaStrings;
import luaj.lib.LibStrings;
import luaj.lib.jse.JseReflectHelpers;

class SparseEntryWriter implements Runnable {
	final ShellSession owner;
	private final RadixNumber[] entries;
	private final byte tag;

	SparseEntryWriter(ShellSession owner, RadixNumber[] entries, byte tag) {
		this.owner = owner;
		this.entries = entries;
		this.tag = tag;
	}

	public void run() {
		InOut out = getOutput(getOwner(this));
		int total = getEntries(this).length;
		int offset = 0;
		// Entries are sent in chunks of at most 100000000 records.
		while (offset < total) {
			int chunk = total - offset;
			if (chunk > 0x5f5e100)
				chunk = 0x5f5e100;
			StringProvider.writeHeader(out, getTag(this), (byte) 41,
					(DeviceProbe.recordSizeBase() + 4) * chunk);
			int end = offset + chunk;
			for (int i = offset; i < end; i++) {
				RadixNumber e = getEntries(this)[i];
				// getEntryD returns the type only when Helpers.state() is negative and 0
				// otherwise. In that case every entry in the chunk is skipped, and only the header
				// and the terminating 0 are written.
				if (getEntryD(e) == 0)
					continue;
				MiscUtils.writeInt(out, getEntryD(e));
				CompatHelper.writeLong(out, getEntryB(e));
			}
			MiscUtils.writeInt(out, 0);
			captureErrorIfReady(getOwner(this));
			offset = end;
		}
	}

	public static long getEntryB(Object o) {
		return JseReflectHelpers.state() > 0 ? ((RadixNumber) o).address : 0;
	}

	public static byte getTag(Object o) {
		return CompatHelper.state() > 0 ? ((SparseEntryWriter) o).tag
				: 0;
	}

	public static InOut getOutput(Object o) {
		return LibStrings.state() >= 0 ? ((ShellSession) o).output
				: null;
	}

	public static RadixNumber[] getEntries(Object o) {
		return StatusMessages.state() >= 0
				? ((SparseEntryWriter) o).entries : null;
	}

	public static ShellSession getOwner(Object o) {
		return StatusMessages.state() >= 0 ? ((SparseEntryWriter) o).owner
				: null;
	}

	public static int getEntryD(Object o) {
		return Helpers.state() < 0 ? ((RadixNumber) o).type : 0;
	}

	/**
	 * Calls captureError after each chunk when LuaStrings.xorHashConstant() is not negative.
	 */
	public static void captureErrorIfReady(Object o) {
		if (LuaStrings.xorHashConstant() >= 0)
			((ShellSession) o).captureError();
	}
}
