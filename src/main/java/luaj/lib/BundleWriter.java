/*
 * Collects entries in two working files and later packs them into a tar-style archive. The
 * constructor opens a buffered archive stream and a data index stream at paths built from the
 * given name. writeArchive treats the index as one 4-byte length per entry and the archive as
 * those entries' bytes back to back. For each entry it writes a 512-byte header with fixed fields,
 * the record number, the length and a checksum, then the entry bytes padded to 512, and ends with
 * two empty blocks. All writing to the two streams must be done before writeArchive runs, because
 * it closes them.
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.scripting.u6e5u6e7u6e3;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper._u6dfu6e5u6e0u6e2u6e2;
import android.helper._u6e0u6e6u6e4u6e3;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec._u6dfu6e2u6dfu6e7u6e0;
import android.codec._u6e3u6e7u6e4;
import android.codec.u6e5u6e1u6e8u6e5;
import android.ext._u6dfu6e0u6e1u6e7u6e1;
import android.ext._u6e1u6e6u6dfu6e2;
import android.fix._u6dfu6e5u6e8u6e3u6e6;
import android.fix.u6e6u6e2u6e3u6e4;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.lang._u6e4u6e5u6e0u6e3;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import lasm.ActionModeFlags;
import lasm.ActionModeHelpers;
import lasm.ActionModeTypedStarter;

import luaj.StringTable2;
import luaj.support.LuaStrings;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseSeeds;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.StringTable;

import app.lua.LuaScriptUtils;

/**
 * Accumulates entries in an archive file and an index file, then packs them into a tar archive.
 */
class BundleWriter {
	final BaseLib lib;
	File archiveFile;
	/**
	 * Receives entry bytes; writeArchive closes it before reopening the file for reading.
	 */
	OutputStream archiveOut;
	File indexFile;
	/**
	 * Holds one 4-byte length per entry, read back in the same order as the entries.
	 */
	DataOutputStream indexOut;

	BundleWriter(BaseLib lib, String name) throws FileNotFoundException {
		this.lib = lib;
		StringBuilder b = new StringBuilder(ResourceStrings.decode(name));
		// Archive path is the decoded name followed by a decoded suffix; opening fails with
		// FileNotFoundException.
		this.archiveFile = new File(u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.buildString(b, Messages.decodeSegment(getShortTable(), 0x1ab2a7 ^ StringTable2.mix(LibStrings.getSeedB()), 0x1ac90e ^ StringTable2.mix(JseReflectHelpers.getSeedC()), 0x1aa0cc ^ StringTable2.mix(ToolHelpers.getSeedA())))));
		this.archiveOut = new BufferedOutputStream(new FileOutputStream(getArchiveFile(this)));
		b = new StringBuilder(ResourceStrings.decode(name));
		// Index path uses the same decoded name with a different decoded suffix.
		this.indexFile = new File(u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.buildString(b, _u6dfu6e5u6e0u6e2u6e2.ۥۨ۟ۧ(getShortTable(), 0x1ac23a ^ StringTable2.mix(StringTable.getSeedE()), 0xdbef ^ StringTable2.mix(u6e5u6e7u6e3._ۨۦۥۢ()), 0x1aafa4 ^ StringTable2.mix(LuaStrings.getSeedF())))));
		this.indexOut = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(getIndexFile(this))));
	}

	// Writes the text of number so that it ends just before pos; returns the sum of its digit values.
	int writeNumber(byte[] buf, int pos, int number) {
		int checksum = 0;
		String s = StringConstants.intToText(number);
		int n = JseReflectHelpers.getStringLength(s);
		// Backs up by the text length so the last character lands at pos-1: if the text is "1234"
		// and pos is 135, offsets 131 to 134 are filled and 10 is returned.
		pos -= n;
		for ( int j = 0; j < n; j++, pos++ ) {
			byte c = (byte) LibStrings.charAt(s,j);
			buf[pos] = c;
			// Only each character's excess over '0' is summed; the caller adds this to its base
			// total.
			checksum += ((int)c & 0xFF) - ((int)'0');
		}
		return checksum;
	}
	
	/**
	 * Copies the low byte of each char from pos on with no bounds check, so pos plus the string
	 * length must fit in buf.
	 */
	void writeString(byte[] buf, int pos, String s) {
		for ( int j = 0, n = JseReflectHelpers.getStringLength(s); j < n; j++)
			buf[pos+j] = (byte) LibStrings.charAt(s, j);
	}

	void writeArchive() {
		try {
			// The archive stream is closed and the index stream only flushed, so the index file
			// length read next covers every length written.
			ScriptUtils.closeQuietly(getArchiveOut(this));
			LibStrings2.flushQuietly(getIndexOut(this));
			// Four bytes per record, so a 40-byte index gives 10 records and an empty index skips
			// packing; the cast applies to the length before the division.
			int numRecords = (int) LibStrings2.fileLength(getIndexFile(this)) / 4;
			if (numRecords > 0) {
				StringBuilder b = new StringBuilder(ResourceStrings.decode(_u6e2u6e2u6e8u6e5.ۥۣ۟(0x7f0702ce)));
				StatusLog.print(u6e6u6e1u6e3u6e6._ۢۧۡۡ(LibStrings2.appendNumber(Texts.buildString(b, StringTable.decodeSegment(getShortTable(), 0x1ac985 ^ StringTable2.mix(_u6e1u6e6u6dfu6e2._۟ۢۡۥۧ()), 0x1ab68a ^ StringTable2.mix(_u6dfu6e2u6dfu6e7u6e0.ۦ۠ۤۢ()), 0x1aae46 ^ StringTable2.mix(_u6e1u6e5u6e1u6e1._۟ۡۥۥۢ()))), numRecords)));
				BufferedInputStream archiveIn = new BufferedInputStream(new FileInputStream(getArchiveFile(this)));
				DataInputStream indexIn = new DataInputStream(new BufferedInputStream(new FileInputStream(getIndexFile(this))));
				
				// Reuses the lib's buffer, creating an 8192-byte one on first use and storing it
				// back on the lib for later calls.
				byte[] buf = getLibBuffer(getLib(this));
				if (buf == null)
					buf = getLib(this).b = new byte[512 * 16];
				
				// One header block is reused for every record; bytes no call writes stay zero.
				byte[] bytes = new byte[512];
				writeStringOf(this, bytes,   0, _u6e3u6dfu6e0u6e2._ۤۨ۟ۡ(getShortTable(), 0x1ac5f3 ^ StringTable2.mix(_u6dfu6e0u6e1u6e7u6e1._۟ۥۦۨۡ()), 0x1ac559 ^ StringTable2.mix(MiscHelpers.getSeedK()), 0xdf2f ^ StringTable2.mix(_u6dfu6e7u6e6u6e2u6e8._۟ۧۤۨۤ())));
				writeStringOf(this, bytes, 100, _u6e4u6e5u6e0u6e3._۟۟۠ۡۨ(getShortTable(), 0xdc9c ^ StringTable2.mix(LuaScriptUtils.getSeedL()), 0x1aaae6 ^ StringTable2.mix(JseSeeds.getSeedH()), 0x1abb22 ^ StringTable2.mix(ToolHelpers.getSeedY())));
				writeStringOf(this, bytes, 257, _u6e1u6e5u6e1u6e1._ۣ۟ۢ۟ۧ(getShortTable(), 0x1ab9b1 ^ StringTable2.mix(_u6e4u6e5u6e0u6e3._ۣ۟۠۠۟()), 0x1ac8c4 ^ StringTable2.mix(_u6e4u6e5u6e0u6e3.ۦ۟ۧۨ()), 0x1abd9e ^ StringTable2.mix(_u6dfu6e6u6e1u6df._۟ۦۨۦۤ())));
				writeStringOf(this, bytes, 297, MiscHelpers.decodeSegment(getShortTable(), 0x1ac1ae ^ StringTable2.mix(ActionModeHelpers.getSeedM()), 0xdc74 ^ StringTable2.mix(Texts.getSeedN()), 0x1ab698 ^ StringTable2.mix(ToolHelpers.getSeedZ())));
				// base of each header checksum: sum of the fixed header bytes
				int tarfilen = -64;
				// The sum starts at -64 and adds every nonzero byte of the fixed header;
				// per-record bytes are added later on top of this base.
				for ( int i = 0; i < 512; i++ ) {
					int z = bytes[i];
					if (z != 0)
						tarfilen += z & 0xFF;
				}

				StringBuilder b2 = new StringBuilder(ResourceStrings.decode(_u6dfu6dfu6e1u6e1u6e7.ۦ۟ۦۧ(getArchiveFile(this))));
				BufferedOutputStream tarOut = new BufferedOutputStream(new FileOutputStream(u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.buildString(b2, Helpers.decodeSegment(getShortTable(), 0x1ac125 ^ StringTable2.mix(_u6dfu6e7u6e4u6e5u6e1._ۣۨۥۥ()), 0x1aaac4 ^ StringTable2.mix(Helpers.getSeedQ()), 0x1ab10b ^ StringTable2.mix(ResourceStrings.getSeedP()))))));
				for ( int i = 0; i < numRecords; i++ ) {
					int n = _u6e4u6e5u6e0u6e3._ۨۤۥۣ(indexIn);
					// The record number is placed right-aligned so it ends just before offset 12;
					// record 37 fills offsets 10 and 11, and because numbers only grow, each one
					// covers the digits of the one before.
					String s = ActionModeTypedStarter.intToString(i);
					int nstr = JseReflectHelpers.getStringLength(s);
					int k = 12 - nstr;
					int u = tarfilen;
					for ( int j = 0; j < nstr; j++ ) {
						char cj = LibStrings.charAt(s, j);
						// Only the digit's excess over '0' is added to this record's copy of the
						// base.
						u += ((int)cj & 0xFF) - ((int)'0');
						bytes[k+j] = (byte) cj;
					}
					// Rewritten for every record before the entry length is written over it.
					writeStringOf(this, bytes, 124, MessageStrings.decodeSegment(getShortTable(), 0x1ab612 ^ StringTable2.mix(_u6e2u6e2u6e8u6e5._ۣۥۡۧ()), 0x1ac595 ^ StringTable2.mix(Helpers.getSeedT()), 0x1ab5fd ^ StringTable2.mix(ActionModeFlags.getSeedR())));
					// The inner call writes the length so it ends before offset 135 and returns
					// its digit sum; that sum plus u is written ending before offset 154, and the
					// outer call's return is discarded.
					writeNumberOf(this, bytes, 154, writeNumberOf(this, bytes, 135, n) + u);
					_u6dfu6e6u6e1u6df.ۥۨۢۤ(tarOut, bytes, 0, 512);
					// Copies exactly n archive bytes in chunks of at most buf.length; a read
					// returning 0 or less leaves r unchanged, and the loop reads again.
					for ( int r=n; r>0; ) {
						int m = (r > buf.length? buf.length: r);
						m = StringTable.readBytes(archiveIn, buf, 0, m);
						if (m > 0) {
							_u6dfu6e6u6e1u6df.ۥۨۢۤ(tarOut, buf, 0, m);
							r -= m;
						}
					}
					// Pads each entry to a multiple of 512: n=700 leaves 188, so 324 bytes follow;
					// n=1024 needs no padding.
					int pad = n % 512;
					if (pad > 0) {
						pad = 512 - pad;
						// The first pad bytes of buf are passed to this helper with a fill value
						// of 0 before being written.
						_u6dfu6e6u6e1u6df._ۣۢ۠ۥ(buf, 0, pad, (byte) 0);
						_u6dfu6e6u6e1u6df.ۥۨۢۤ(tarOut, buf, 0, pad);
					}
				}
				// Two 512-byte blocks from a new Java array, which starts all zero, close the
				// archive.
				_u6dfu6e6u6e1u6df.ۥۨۢۤ(tarOut, new byte[2*512], 0, 2*512);
				ScriptUtils.closeQuietly(tarOut);
				ActionModeFlags.closeQuietly(archiveIn);
				_u6e1u6e5u6e1u6e1._۟ۦۣۥۨ(indexIn);
			}
			// Both working files are passed to this helper whether or not any record was packed.
			u6e5u6e7u6e3._۟ۥ۠ۥۥ(getArchiveFile(this));
			u6e5u6e7u6e3._۟ۥ۠ۥۥ(getIndexFile(this));
		} catch ( Throwable t ) {
			// Any failure, including I/O errors, is passed on with a message naming the archive
			// file rather than thrown to the caller.
			u6e6u6e2u6e3u6e4._ۧۦۦۢ(u6e6u6e1u6e3u6e6._ۢۧۡۡ(_u6dfu6e5u6e8u6e3u6e6._ۡۦۧۡ(new StringBuilder(LibStrings3.decodeSegment(getShortTable(), 0x1aa88d ^ StringTable2.mix(_u6e3u6e7u6e4._۟ۧۤۨ۟()), 0x1aa763 ^ StringTable2.mix(ConditionalHelpers.getSeedV()), 0x1ab983 ^ StringTable2.mix(Messages.getSeedAA()))), getArchiveFile(this))), t);
		}
	}

	/**
	 * Each static accessor casts its argument and returns the field only when its check passes,
	 * otherwise null.
	 */
	public static OutputStream getArchiveOut(Object obj) {
		return _u6e0u6e6u6e4u6e3._ۣ۟ۡۡۡ() <= 0 ? ((BundleWriter) obj).archiveOut : null;
	}

	public static DataOutputStream getIndexOut(Object obj) {
		return MiscHelpers.probeB() <= 0 ? ((BundleWriter) obj).indexOut : null;
	}

	public static File getIndexFile(Object obj) {
		return u6e5u6e3u6e1u6e3._ۧۤۤۨ() >= 0 ? ((BundleWriter) obj).indexFile : null;
	}

	public static BaseLib getLib(Object obj) {
		return ScriptHelpers.probeD() < 0 ? ((BundleWriter) obj).lib : null;
	}

	public static short[] getShortTable() {
		return Messages.getShortGate() <= 0 ? shortTable : null;
	}

	/**
	 * Returns 0 without writing when its check fails.
	 */
	public static int writeNumberOf(Object obj, Object arg0, int arg1, int arg2) {
		return _u6dfu6e4u6e1u6e7u6e5._ۣۢۡۦ() <= 0 ? ((BundleWriter) obj).writeNumber((byte[]) arg0, arg1, arg2) : 0;
	}

	public static File getArchiveFile(Object obj) {
		return _u6e4u6e5u6e0u6e3.ۦۢۨۤ() > 0 ? ((BundleWriter) obj).archiveFile : null;
	}

	/**
	 * Writes nothing when its check fails.
	 */
	public static void writeStringOf(Object obj, Object arg0, int arg1, Object arg2) {
		if (u6e5u6e1u6e8u6e5._۠ۤۥۤ() >= 0)
			((BundleWriter) obj).writeString((byte[]) arg0, arg1, (String) arg2);
	}

	public static byte[] getLibBuffer(Object obj) {
		return u6e5u6e7u6e3._۟ۦ۟ۧۨ() > 0 ? ((BaseLib) obj).b : null;
	}

	/**
	 * Shared table that every decode call in this class reads, together with three computed keys.
	 */
	private static final short[] shortTable = new short[] {
		3011, 2945, 2946, 2956, 2953, 2250, 2184, 2187, 2181, 2176, 2250, 2192, 2185,
		2196, 348, 326, 920, 923, 917, 912, 939, 964, 964, 964, 964, 964, 964, 964, 986, 920, 897, 917, 1421, 1421,
		1421, 1421, 1419, 1419, 1419, 1469, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1469, 1421, 1421, 1421, 1423,
		1421, 1421, 1417, 1469, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1469, 1421, 1421,
		1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1421, 1469, 1421, 1421, 1421, 1421, 1421, 1421, 1469, 1437,
		1421, 2827, 2829, 2826, 2847, 2828, 2894, 2894, 2942, 2828, 2833, 2833, 2826, 1069, 1082, 1085, 1087, 1068,
		1082, 1025, 1068, 3302, 3260, 3241, 3258, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833,
		1817, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1833, 1817, 1833, 1833, 1833, 1833, 1833,
		1833, 1817, 922, 957, 949, 944, 953, 952, 1020, 953, 946, 952, 1020, 944, 947, 955, 1020, 944, 947, 957,
		952, 1020, 954, 947, 942, 1020
	};
}
