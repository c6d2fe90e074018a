/*
 * Extends ZipOutputStream so that STORED entries get padding in their extra field before the local
 * header is written. Before the superclass closes a STORED entry, its CRC, size and compressed
 * size are replaced with the values counted while writing. putNextEntry resets the shared CRC32
 * and byte counter, the write methods feed both, and closeEntry compares them with the entry and
 * then resets them, so calls must follow the usual put, write, close order. Field reads go through
 * static accessors that return the field only when an external check passes, and otherwise return
 * null, zero or false.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app._u6e1u6e5u6e1u6e1;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.codec.BootstrapUtils;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.ZipEntryHelper;
import android.helper.AppRuntimeUtils;
import android.shared.EntryNames;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.shared.StringTable;
import android.helper.StringTable3;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.EntryInfo;

/**
 * ZipOutputStream 的替代实现，写入 STORED 条目时自动填充字节以对齐数据起始位置。
 */
public class AlignedZipWriter extends ZipOutputStream {
	/**
	 * Mirrors the STORED method constant (0) so entry methods can be compared with it; closeEntry
	 * compares against 0 directly, which is the same value.
	 */
	private static final int ZIP_STORED = STORED;
	/**
	 * Size of the BufferedOutputStream placed between the counting stream and the caller's stream:
	 * 64 * 1024 = 65536 bytes.
	 */
	private static final int BUFFER_SIZE = 64 * 1024;

	private final CRC32 crc = new CRC32();//条目 CRC

	private boolean entryOpen = false;//是否有打开的条目
	/**
	 * Entry passed to the latest putNextEntry, cleared to null after a successful closeEntry.
	 */
	private ZipEntry currentEntry = null;
	private CountingOutputStream out = defaultOut();//计数输出流
	private byte[] writeBuffer = null;//write(int) 使用
	private int bytesWritten = 0;//条目字节计数

	public AlignedZipWriter(OutputStream out) {
		// The counting wrapper sits above the buffer, so its count reflects bytes handed to the
		// buffer, not bytes already flushed to the caller's stream.
		super(new CountingOutputStream(new BufferedOutputStream(out, BUFFER_SIZE)));
		_u6e3u6e2u6e0u6e1._ۢ۠ۤۥ(this, ConfigFlags.defaults());
	}

	@Override
	public void closeEntry() throws IOException {
		try {
			if (entryOf(this) != null && ProbeHelpers.entryFlags(entryOf(this)) == 0) {//仅处理 STORED 条目
				//CRC 必须正确
				if (BootstrapUtils.entryCrc(entryOf(this)) != ProbeHelpers.crcValue(crcOf(this))) {
					// Log the mismatch, then overwrite the entry CRC with the computed one so the
					// superclass check on STORED entries does not throw ZipException.
					u789.ԯ(StatusMessages.toText(_u826._ͩ(u789.Ԭ(u789.Ԭ(new StringBuilder(u791._̕()),
							EntryNames.entryName(entryOf(this))), _u82b.___54()),
							ProbeHelpers.crcValue(crcOf(this)))));
					EntryHelpers.setCrc(entryOf(this), ProbeHelpers.crcValue(crcOf(this)));
				}
				//字节计数不一致时修正条目大小
				if (AppRuntimeUtils.entrySize(entryOf(this)) != bytesOf(this)) {
					u789.ԯ(StatusMessages.toText(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(u789.Ԭ(new StringBuilder(StatusMessages.sizeMismatchPrefix()),
							EntryNames.entryName(entryOf(this))), _u82b.___54()), bytesOf(this))));
					// Size becomes the byte count gathered by write(byte[], int, int).
					EntrySizes.setSize(entryOf(this), bytesOf(this));
				}
				//STORED 条目的 csize 必须等于 size
				if (_u6e3u6e2u6e0u6e1._ۣۣۥۦ(entryOf(this)) != AppRuntimeUtils.entrySize(entryOf(this))) {
					u789.ԯ(StatusMessages.toText(_u826._ͩ(u789.Ԭ(u789.Ԭ(new StringBuilder(u791.___44()),
							EntryNames.entryName(entryOf(this))), _u82b.___54()),
							AppRuntimeUtils.entrySize(entryOf(this)))));
					ZipEntryHelper.setCompressedSize(entryOf(this), AppRuntimeUtils.entrySize(entryOf(this)));//sync comp/uncomp size
				}
			}

			// Runs only after the three corrections, because ZipOutputStream throws ZipException
			// when a STORED entry's CRC or sizes differ from what was written.
			super.closeEntry();
			entryOpen = false;
			currentEntry = null;

			//reset
			SystemUtils.reset(crcOf(this));
			// Reset together with the CRC so the next entry starts counting from zero.
			bytesWritten = 0;
		} catch (ZipException e) {
			// A ZipException is rethrown unchecked with the entry name appended to the prefix,
			// keeping the original as the cause.
			throw new RuntimeException(StatusMessages.toText(u789.Ԭ(new StringBuilder(SearchRequestDispatcher.errorPrefix()),
					EntryNames.entryName(entryOf(this)))), e);
		}
	}

	@Override
	public void putNextEntry(ZipEntry entry) throws IOException {

		_u6e1u6e5u6e1u6e1._ۣۤۡۧ(entry, ConfigFlags.defaults());
		// Set before the previous entry is handled below, so entryOf already returns the new entry
		// at that point.
		currentEntry = entry;

		//上一条目仍打开时先处理
		if (isEntryOpen(this)) {
			StringTable.flush(this);
		}

		//补齐
		if (ProbeHelpers.entryFlags(entry) == ZIP_STORED) {
			// The extra field is sized as (4 - (count + 30 + v) % 4) % 4 bytes, where count is the
			// counted stream position and v comes from the entry name; e.g. count 101 and v 10
			// give 141 % 4 = 1, so 3 zero bytes, while a sum already divisible by 4 gives (4 - 0)
			// % 4 = 0 bytes rather than 4.
			_u827.___56(this);
			// 30 = local file header
			ScriptHelper.setExtra(entry,
					new byte[(4 - (countOf(outOf(this)) + 30 + _u82b.___70(EntryInfo.nameOf(entry))) % 4) % 4]);
			ZipEntryHelper.setCompressedSize(entry, AppRuntimeUtils.entrySize(entry));//STORED 的 csize = size
		}

		// For STORED entries the superclass requires size and CRC to be set on the entry here, and
		// it writes the local header including the padded extra field.
		super.putNextEntry(entry);
		entryOpen = true;
		// Reset after the header is written, so only entry data reaches the CRC and the counter.
		SystemUtils.reset(crcOf(this));
		bytesWritten = 0;
	}

	//忽略传入的注释，始终使用固定注释
	@Override
	public void setComment(String comment) {
		super.setComment(ConfigFlags.defaults());
	}

	@Override
	public void write(int oneByte) throws IOException {
		// A one-byte array is created on first use and kept in the field, then reused for every
		// later single-byte write.
		byte[] writeBuffer = bufferOf(this);
		if (writeBuffer == null) {
			writeBuffer = new byte[1];
			this.writeBuffer = writeBuffer;//缓存
		}
		// Keeps only the low 8 bits, e.g. 0x1FF becomes 0xFF.
		writeBuffer[0] = (byte) (oneByte & 0xFF);
		u797._̐(this, writeBuffer, 0, 1);
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		u797._̐(this, buffer, 0, buffer.length);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		// The superclass write goes first, so if it throws, the CRC and counter stay unchanged for
		// the bytes that failed.
		super.write(buffer, offset, count);
		StringTable3.update(crcOf(this), buffer, offset, count);
		bytesWritten = bytesOf(this) + count;//update when IOException never occur
	}

	/**
	 * Builds one line from name, method, CRC, size and compressed size joined by fixed separators;
	 * a null entry yields a fixed text instead.
	 */
	public static String describeEntry(ZipEntry entry) {
		return entry == null ? StringTable3.nullEntryText()
				: StatusMessages.toText(_u826._ͩ(u789.Ԭ(_u826._ͩ(u789.Ԭ(u789.Ԭ(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(new StringBuilder(ResourceStrings.nameText(EntryInfo.nameOf(entry))),
				AccessibilityEventDispatcher.separator()), ProbeHelpers.entryFlags(entry)), _u827.___46()),
				_u6dfu6e4u6e5u6e3u6e4._ۡۢۧ(BootstrapUtils.entryCrc(entry))), EntryInfo.sizeSeparator()),
				AppRuntimeUtils.entrySize(entry)), AccessibilityEventDispatcher.compressedSizeSeparator()),
				_u6e3u6e2u6e0u6e1._ۣۣۥۦ(entry)));
	}
	/**
	 * Each accessor below casts its argument and returns the field when its check passes,
	 * otherwise null, 0 or false; a null passed on from one accessor makes the next cast-and-read
	 * in a chain throw.
	 */
	public static CRC32 crcOf(Object obj){
		return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ()>0?((AlignedZipWriter)obj).crc:null;
		}

	public static byte[] bufferOf(Object obj){
		return u797.___34()<0?((AlignedZipWriter)obj).writeBuffer:null;
		}

	public static ZipEntry entryOf(Object obj){
		return ZipEntryHelper.entryMode()>0?((AlignedZipWriter)obj).currentEntry:null;
		}

	public static boolean isEntryOpen(Object obj){
		return DeviceProbe.probeMode()>=0?((AlignedZipWriter)obj).entryOpen:false;
		}

	/**
	 * Reads count from a CountingOutputStream, not from this writer, so callers pass it the result
	 * of outOf.
	 */
	public static int countOf(Object obj){
		return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ()<=0?((CountingOutputStream)obj).count:0;
		}

	public static CountingOutputStream outOf(Object obj){
		return EntrySizes.constMode()<0?((AlignedZipWriter)obj).out:null;
		}

	public static int bytesOf(Object obj){
		return app.lua.LookupStrings.lookupMode()<=0?((AlignedZipWriter)obj).bytesWritten:0;
		}

	/**
	 * Supplies the initial value of the out field from CountingOutputStream.lastInstance when the
	 * check passes.
	 */
	public static CountingOutputStream defaultOut(){
		return Helpers.peekFlags() <= 0 ? CountingOutputStream.lastInstance : null;
		}
}
