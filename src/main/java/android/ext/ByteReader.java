/*
 * Reads bytes, numbers, byte arrays and strings in sequence from an in-memory byte array through a
 * ByteBuffer built over it, with each read moving one shared position. Most methods reach the
 * buffer through the static getBuffer accessor, which like getData returns the field only when its
 * guard check passes. readString, skip, skipTwoBytes and peekByte set the position themselves with
 * AccessibilityEventDispatcher.setPosition, so they can be mixed with the plain reads.
 */
package android.ext;

import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;

import app.lua.LookupStrings;

import com.fennovan.app.ScriptUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import lasm.LogTags;
import lasm.SearchEventDispatcher;

import luaj.StringTable;
import luaj.StringTable2;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings3;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ScriptHelpers;

public class ByteReader {
	private final byte[] data;
	private final ByteBuffer buffer;

	/**
	 * 生成一个 ByteReader
	 */
	public ByteReader(byte[] data) {
		this.data = data;
		// The array is kept next to the buffer because readString indexes it directly at the
		// buffer's current position.
		buffer = StringTable2.wrap(data);
		SearchEventDispatcher.register(getBuffer(this), ScriptUtils.getDispatchThread());
	}

	public static byte[] getData(Object obj) {
		return PlatformStrings.guard() < 0 ? ((ByteReader)obj).data : null;
	}

	public static ByteBuffer getBuffer(Object obj) {
		return DeviceStrings.bufferGuard() <= 0 ? ((ByteReader)obj).buffer : null;
	}

	public byte readByte() {
		return StatusMessages.get(getBuffer(this));
	}

	/**
	 * A zero length returns the empty string without moving the position. Otherwise the bytes at
	 * the position are compared one by one with the chars of known, and on a full match known
	 * itself is returned; if not, a new String is decoded from the array with the platform default
	 * charset. Either way the position ends at offset + len, so offset 10 and len 4 leave it at
	 * 14.
	 */
	public String readString(int len, String known) {
		if (len == 0) {
			return ConfigFlags.emptyString();
		}
		int offset = MessageStrings.positionOf(getBuffer(this));
		String target = null;
		byte[] data = getData(this);
		// 内容与 known 相同时复用该字符串
		if (known != null && JseReflectHelpers.getStringLength(known) == len) {
			boolean mismatch = false;
			for (int i = 0; i < len; i++) {
				if (LibStrings.charAt(known, i) != data[(offset + i)]) {
					mismatch = true;
					break;
				}
			}
			if (!mismatch) {
				target = known;
			}
		}
		if (target == null) {
			target = new String(data, offset, len);
		}
		AccessibilityEventDispatcher.setPosition(getBuffer(this), (offset + len));
		return target;
	}
	
	public void skip(int delta) {
		AccessibilityEventDispatcher.setPosition(getBuffer(this), MessageStrings.positionOf(getBuffer(this)) + delta);
	}

	/**
	 * 读取长度为 data.length 的字节数组
	 */
	public void readBytes(byte[] data) {
		RuntimeValueHelper.readBytesInto(getBuffer(this), data);
	}

	public void readBytes(byte[] data, int offset, int length) {
		PanelViewFactory.readBytes(getBuffer(this), data, offset, length);
	}

	public int readShort() {
		return SearchRequestDispatcher.readShort(getBuffer(this));
	}
	
	/**
	 * When LibStrings3.useLongSize() holds, the size is read as a long; otherwise the 32-bit value
	 * is zero-extended by the mask, so an int of -1 becomes 4294967295, not -1.
	 */
	public long readSizeT() {
		if (LibStrings3.useLongSize()) {
			return StringTable.readLong(getBuffer(this));
		}
		return 0xFFFFFFFFL & RuntimeValueHelper.readUnsignedInt(this);
	}

	public long readLong() {
		return StringTable.readLong(getBuffer(this));
	}

	public int readInt() {
		return luaj.lib.jse.MessageStrings.readInt(getBuffer(this));
	}
	
	public int getPosition() {
		return MessageStrings.positionOf(getBuffer(this));
	}
	
	/**
	 * 将读取位置设为 2
	 */
	public void skipTwoBytes(){
		AccessibilityEventDispatcher.setPosition(getBuffer(this), 2);
	}
	
	/**
	 * 读取偏移 1 处的一个字节，不移动文件指针
	 */
	public byte peekByte() {
		int position = MessageStrings.positionOf(getBuffer(this));
		// The saved position is restored after the read even when it throws IOException; in that
		// case the error is logged and -1 is returned.
		AccessibilityEventDispatcher.setPosition(getBuffer(this), 1);
		byte res = -1;
		try {
			res = ScriptHelpers.getByteField(this);
		} catch (IOException e) {
			LookupStrings.logError(LogTags.tag(), e);
		}
		AccessibilityEventDispatcher.setPosition(getBuffer(this), position);
		return res;
	}

}
