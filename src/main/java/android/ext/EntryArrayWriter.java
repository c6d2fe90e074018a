/*
 * Sends an array of RadixNumber entries to the owning session's output in chunks of at most
 * 100000000. Each chunk starts with a header sized (recordSizeBase() + 0x1d) times the chunk
 * count. One record follows for each entry whose type is nonzero, then an int 0 ends the chunk. A
 * record holds the type, address and value, a flag byte, and start and end longs. After each chunk
 * captureErrorIfActive may call captureError on the session.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.StringProvider;
import android.helper.StringTable;
import android.helper.ProbeUtils;
import android.helper.StringTable2;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.fix.FixChecks;
import android.fix.ConfigFlags;

import lasm.OutputWriter;

import luaj.support.Texts;
import luaj.lib.LibStrings2;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

class EntryArrayWriter implements Runnable {
	final ShellSession owner;
	private final RadixNumber[] entries;
	private final byte tag;

	EntryArrayWriter(ShellSession owner, RadixNumber[] entries, byte tag) {
		this.owner = owner;
		this.entries = entries;
		this.tag = tag;
	}

	public void run() {
		InOut out = getOutput(getOwner(this));
		// An empty array never enters the loop, so nothing is written.
		int total = getEntries(this).length;
		int offset = 0;
		// Entries are sent in chunks of at most 100000000 records.
		while (offset < total) {
			int chunk = total - offset;
			if (chunk > 0x5f5e100)
				chunk = 0x5f5e100;
			StringProvider.writeHeader(out, getTag(this), (byte) 40,
					(DeviceProbe.recordSizeBase() + 0x1d) * chunk);
			int end = offset + chunk;
			for (int i = offset; i < end; i++) {
				RadixNumber e = getEntries(this)[i];
				// Type 0 skips the entry, but the header size still counts it. No record count is
				// written, so the trailing 0 is the only end marker for the chunk.
				if (getEntryD(e) == 0)
					continue;
				MiscUtils.writeInt(out, getEntryD(e));
				CompatHelper.writeLong(out, getEntryB(e));
				OutputWriter.writeLong(out, getEntryC(e));
				ProbeUtils.writeByte(out, StringTable.flagOf(e));
				OutputWriter.writeLong(out, MiscUtils.startOf(e));
				OutputWriter.writeLong(out, ConfigFlags.endOf(e));
			}
			MiscUtils.writeInt(out, 0);
			captureErrorIfActive(getOwner(this));
			offset = end;
		}
	}

	/**
	 * Returns the entry's type when Texts.state() is positive and 0 otherwise, in which case run
	 * skips every entry.
	 */
	public static int getEntryD(Object o) {
		return Texts.state() > 0 ? ((RadixNumber) o).type : 0;
	}

	public static long getEntryC(Object o) {
		return FixChecks.state() >= 0 ? ((RadixNumber) o).value : 0;
	}

	public static InOut getOutput(Object o) {
		return LuaScriptUtils.emptyStringHash() >= 0 ? ((ShellSession) o).output
				: null;
	}

	public static RadixNumber[] getEntries(Object o) {
		return Texts.state() > 0 ? ((EntryArrayWriter) o).entries
				: null;
	}

	public static void captureErrorIfActive(Object o) {
		if (luaj.lib.jse.StringTable.zeroHash() > 0)
			((ShellSession) o).captureError();
	}

	public static ShellSession getOwner(Object o) {
		return LibStrings2.state() > 0 ? ((EntryArrayWriter) o).owner
				: null;
	}

	public static long getEntryB(Object o) {
		return JseReflectHelpers.state() >= 0 ? ((RadixNumber) o).address : 0;
	}

	public static byte getTag(Object o) {
		return StringTable2.state() >= 0 ? ((EntryArrayWriter) o).tag : 0;
	}
}
