/*
 * Forwards flag, number and string writing to the static methods of LuaWriter, so both classes
 * produce the same Lua text. Each method returns false when the writer throws an IOException.
 */
package android.ext;

import java.io.Writer;

// Writes the search options of a saved search script.
public class ScriptWriter {
	public FlagName[] bodyFlags;
	public FlagName[] flags;

	public static boolean writeFlags(Writer writer, FlagName[] flags, int mask) { return LuaWriter.writeFlags(writer, flags, mask); }
	public static boolean writeLong(Writer writer, long value) { return LuaWriter.writeLong(writer, value); }
	public static boolean writeString(Writer writer, String s) { return LuaWriter.writeString(writer, s); }
}
