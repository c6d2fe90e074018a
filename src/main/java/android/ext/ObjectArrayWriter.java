/*
 * Sends an array of items to the owning session's output in chunks of at most 100000000. Each
 * chunk writes a header sized (recordSizeBase() + 0x10) times the chunk count, then the count,
 * then one record per item whose type code is nonzero, then a closing int 0. A record holds the
 * code, the BitField's address and value, and a sub-index.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.ScriptStrings;
import android.app.StringProvider;
import android.helper.StringTable;
import android.codec.CompatHelper;
import android.codec.MiscUtils;

import com.fennovan.app.Helpers;

import lasm.OutputWriter;

import luaj.ContextProvider;
import luaj.StringTable2;
import luaj.support.Texts;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseReflectHelpers;

class ObjectArrayWriter implements Runnable {
	final ShellSession owner;
	private final Object[] items;
	private final byte tag;

	ObjectArrayWriter(ShellSession owner, Object[] items, byte tag) {
		this.owner = owner;
		this.items = items;
		this.tag = tag;
	}

	public void run() {
		InOut out = getOutput(getOwner(this));
		// An empty array never enters the loop, so nothing is written.
		int total = getItems(this).length;
		int offset = 0;
		// Items are sent in chunks of at most 100000000 records.
		while (offset < total) {
			int chunk = total - offset;
			if (chunk > 0x5f5e100)
				chunk = 0x5f5e100;
			StringProvider.writeHeader(out, getTag(this), (byte) 0x2b,
					(DeviceProbe.recordSizeBase() + 0x10) * chunk);
			MiscUtils.writeInt(out, chunk);
			int end = offset + chunk;
			for (int i = offset; i < end; i++) {
				Object item = getItems(this)[i];
				BitField key;
				int sub;
				// Items must be IndexedSlot, which supplies its field and index, or BitField,
				// which is used with sub-index 0. Any other type throws ClassCastException.
				if (item instanceof IndexedSlot) {
					key = getSlotField((IndexedSlot) item);
					sub = getSlotIndex((IndexedSlot) item);
				} else {
					key = (BitField) item;
					sub = 0;
				}
				int code = PlatformStrings.typeOf(key);
				// Code 0 skips the item, yet the count written above still includes it. Only the
				// closing 0 written after the loop marks where the chunk's records end.
				if (code == 0) {
					continue;
				}
				MiscUtils.writeInt(out, code);
				CompatHelper.writeLong(out, BitFieldUtils.addressOf(key));
				OutputWriter.writeLong(out, StringTable.valueOf(key));
				MiscUtils.writeInt(out, sub);
			}
			MiscUtils.writeInt(out, 0);
			captureErrorIfPending(getOwner(this));
			offset = end;
		}
	}

	public static ShellSession getOwner(Object o) {
		return ContextProvider.state() <= 0 ? ((ObjectArrayWriter) o).owner
				: null;
	}

	public static byte getTag(Object o) {
		return Texts.state() > 0 ? ((ObjectArrayWriter) o).tag : 0;
	}

	public static InOut getOutput(Object o) {
		return Helpers.state() <= 0 ? ((ShellSession) o).output : null;
	}

	public static int getSlotIndex(Object o) {
		return JseReflectHelpers.state() >= 0 ? ((IndexedSlot) o).index : 0;
	}

	public static BitField getSlotField(Object o) {
		return StringTable2.state() > 0 ? ((IndexedSlot) o).field : null;
	}

	public static Object[] getItems(Object o) {
		return ScriptStrings.state() > 0 ? ((ObjectArrayWriter) o).items
				: null;
	}

	/**
	 * Calls captureError on the session only when BitFieldUtils.state() is negative.
	 */
	public static void captureErrorIfPending(Object o) {
		if (BitFieldUtils.state() < 0)
			((ShellSession) o).captureError();
	}
}
