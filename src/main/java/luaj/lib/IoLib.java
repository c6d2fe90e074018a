package luaj.lib;

import java.io.ByteArrayOutputStream;
import luaj.LuaError;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;

// Lua io library: file methods and the default output; subclasses open the platform files.
public abstract class IoLib extends TwoArgFunction {
	// Names of the methods of a file object.
	public static String[] c = { "close", "flush", "lines", "read", "seek", "setvbuf", "write" };

	IoLib$File output;

	static IoLib$File checkfile(LuaValue value) {
		if (!(value instanceof IoLib$File)) throw new LuaError("bad argument #1 (file expected)");
		IoLib$File f = (IoLib$File) value;
		if (f.isclosed()) throw new LuaError("attempt to use a closed file");
		return f;
	}

	// file:setvbuf(mode, size)
	public Varargs a(LuaValue file, String mode, int size) {
		checkfile(file).setvbuf(mode, size);
		return TRUE;
	}

	// file:close()
	public Varargs C(LuaValue file) {
		checkfile(file).close();
		return TRUE;
	}

	// io.output(file): sets the default output file and returns it.
	public Varargs z(LuaValue file) {
		if (!file.isnil()) output = checkfile(file);
		return output;
	}

	// Reads one line; eol keeps the line end. At end of file with nothing read, nil is returned.
	public static LuaValue a(IoLib$File f, boolean error, boolean eol) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int c = -1;
		while ((c = f.read()) >= 0) {
			if (c == '\n') {
				if (eol) baos.write(c);
				break;
			}
			baos.write(c);
		}
		if (c < 0 && baos.size() == 0) {
			if (error) throw new LuaError("end of file");
			return NIL;
		}
		return LuaString.valueOf(baos.toByteArray());
	}
}
