/*
 * Presents a sequence of Lua strings as one byte stream. Whenever the current chunk is used up,
 * read gets the next value from the stored value through a helper. Nil ends the stream for good.
 * Otherwise, bytes are read from that string's start position for the count its helper gives.
 */
package luaj.lib;

import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6e3u6dfu6e0u6e2;
import android.fix._u6dfu6e6u6e7u6e6u6df;

import com.fennovan.app.MessageStrings;

import java.io.InputStream;

import lasm.SearchEventDispatcher;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.StringTable;

import app.lua.LuaScriptUtils;

class LuaValueInputStream extends InputStream {
	final LuaValue value;
	byte[] buffer;
	int position;
	/**
	 * -1 after the end, 0 when a new chunk must be fetched, otherwise the bytes left in the
	 * current chunk.
	 */
	int remaining = 0;

	LuaValueInputStream(LuaValue value) {
		this.value = value;
	}

	public static LuaValue getValue(Object obj) {
		return _u6dfu6e6u6e7u6e6u6df._ۣۥۡ() > 0 ? ((LuaValueInputStream) obj).value : null;
	}

	public static int getPosition(Object obj) {
		return SearchEventDispatcher.positionFlag() > 0 ? ((LuaValueInputStream) obj).position : 0;
	}

	public static byte[] getBuffer(Object obj) {
		return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0 ? ((LuaValueInputStream) obj).buffer : null;
	}

	public static int getRemaining(Object obj) {
		return StringTable.zeroHash() >= 0 ? ((LuaValueInputStream) obj).remaining : 0;
	}

	@Override
	public int read() {
		if (getRemaining(this) < 0)
			return -1;
		if (getRemaining(this) == 0) {
			LuaValue s = u6e5u6e0u6e1u6df.ۦۤ۠۟(getValue(this));
			if (MessageStrings.isNilValue(s)) {
				this.remaining = -1;
				return -1;
			}
			LuaString sstring = ScriptHelpers.toLuaString(s);
			this.buffer = _u6e3u6dfu6e0u6e2.ۥۢۦۤ(sstring);
			this.position = LuaScriptUtils.luaLength(sstring);
			this.remaining = _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(sstring);
			// An empty chunk returns -1 but leaves remaining at 0, so the next read fetches
			// another chunk instead of staying ended.
			if (getRemaining(this) <= 0)
				return -1;
		}
		this.remaining = getRemaining(this) - 1;
		byte[] bytes = getBuffer(this);
		int pos = getPosition(this);
		this.position = pos + 1;
		// Masked so bytes come back as 0 to 255, leaving -1 to mean end of stream.
		return bytes[pos] & 0x00FF;
	}

}
