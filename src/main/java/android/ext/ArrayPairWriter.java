/*
 * Streams parallel int and long arrays from an ArrayHolder to the owning session's output as
 * pairs, in chunks of at most 100000000. run() gets the output through the owner. For each chunk
 * it writes a header whose size is (recordSizeBase() + 4) times the chunk count, then the count
 * itself, then one int followed by one long per index. After each chunk captureErrorIfIdle may
 * call captureError on the session.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.app.StringProvider;
import android.helper.HelperChecks;
import android.codec.CompatHelper;
import android.codec.MiscUtils;

import lasm.LasmChecks;
import lasm.OutputWriter;

import luaj.StringTable2;
import luaj.support.Texts;

class ArrayPairWriter implements Runnable {
	final ShellSession owner;
	private final ArrayHolder holder;
	private final byte tag;

	ArrayPairWriter(ShellSession owner, ArrayHolder holder, byte tag) {
		this.owner = owner;
		this.holder = holder;
		this.tag = tag;
	}

	public void run() {
		InOut out = getOutput(getOwner(this));
		// The longs array sets the record count, so ints must be at least as long or the loop
		// throws ArrayIndexOutOfBoundsException. An empty array writes nothing, not even a header.
		int total = getHolderLongs(getHolder(this)).length;
		int offset = 0;
		// Pairs are sent in chunks of at most 100000000 records.
		while (offset < total) {
			// For 250000000 pairs this yields chunks of 100000000, 100000000 and 50000000.
			int chunk = total - offset;
			if (chunk > 100000000)
				chunk = 100000000;
			StringProvider.writeHeader(out, getTag(this), (byte) 33,
					(DeviceProbe.recordSizeBase() + 4) * chunk);
			MiscUtils.writeInt(out, chunk);
			int[] ints = getHolderInts(getHolder(this));
			long[] longs = getHolderLongs(getHolder(this));
			int end = offset + chunk;
			for (int i = offset; i < end; i++) {
				MiscUtils.writeInt(out, ints[i]);
				CompatHelper.writeLong(out, longs[i]);
			}
			captureErrorIfIdle(getOwner(this));
			offset = end;
		}
	}

	public static int[] getHolderInts(Object o) {
		return Texts.state() > 0 ? ((ArrayHolder) o).ints : null;
	}

	public static InOut getOutput(Object o) {
		return Texts.state() > 0 ? ((ShellSession) o).output : null;
	}

	public static ShellSession getOwner(Object o) {
		return LasmChecks.state() > 0 ? ((ArrayPairWriter) o).owner
				: null;
	}

	public static long[] getHolderLongs(Object o) {
		return HelperChecks.state() > 0 ? ((ArrayHolder) o).longs : null;
	}

	public static void captureErrorIfIdle(Object o) {
		if (ScriptStrings.state() <= 0)
			((ShellSession) o).captureError();
	}

	public static byte getTag(Object o) {
		return OutputWriter.state() <= 0 ? ((ArrayPairWriter) o).tag
				: 0;
	}

	public static ArrayHolder getHolder(Object o) {
		return StringTable2.state() >= 0 ? ((ArrayPairWriter) o).holder
				: null;
	}
}
