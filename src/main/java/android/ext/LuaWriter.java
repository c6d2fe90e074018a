package android.ext;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

// Writes values as Lua source text; also holds the flag tables of a dump.
public class LuaWriter extends StringWriter {
	public FlagDescriptor[] descriptors;
	public FlagDescriptor[] flags;
	public FlagDescriptor[] flagsA;
	public FlagDescriptor[] flagsB;
	public FlagDescriptor[] keys;
	public FlagDescriptor[] values;

	// Writes the names of the set flags joined by " | ", or the number when no name matches.
	public static boolean writeFlags(Writer writer, FlagDescriptor[] flags, int mask) {
		try {
			boolean any = false;
			for (FlagDescriptor d : flags) {
				if ((mask & d.flag) != 0) {
					if (any) writer.write(" | ");
					writer.write(d.name);
					mask &= ~d.flag;
					any = true;
				}
			}
			if (!any || mask != 0) {
				if (any) writer.write(" | ");
				writer.write(Integer.toString(mask));
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean writeLong(Writer writer, long value) {
		try {
			writer.write(Long.toString(value));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// Writes a double-quoted Lua string literal.
	public static boolean writeString(Writer writer, String s) {
		try {
			writer.write('"');
			writer.write(s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r"));
			writer.write('"');
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
