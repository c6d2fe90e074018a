/*
 * Abstract Lua file value: subclasses supply reading, writing, seeking, buffering and closing,
 * while this class fixes its type code, type name and printed form and keeps the owning IoLib.
 */
package luaj.lib;

import luaj.LuaString;
import luaj.LuaValue;

// An open Lua file (userdata) of an IoLib.
public abstract class IoLib$File extends LuaValue {
	final IoLib lib;

	protected IoLib$File(IoLib lib) {
		this.lib = lib;
	}

	public abstract void write(LuaString string);

	public abstract void flush();

	public abstract boolean isstdfile();

	public abstract void close();

	public abstract boolean isclosed();

	public abstract int seek(String option, int bytecount);

	public abstract void setvbuf(String mode, int size);

	public abstract int remaining();

	public abstract int peek();

	/**
	 * IoLib's line reader stops at any negative result and treats it as end of file.
	 */
	public abstract int read();

	public abstract int read(byte[] bytes, int offset, int length);

	public String tojstring() {
		return "file: " + Integer.toHexString(hashCode());
	}

	@Override
	public int e_() {
		return 7;
	}

	@Override
	public String f_() {
		return "userdata";
	}

	@Override
	public String d_() {
		return tojstring();
	}
}
