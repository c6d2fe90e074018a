package android.ext;

import luaj.LuaString;
import luaj.LuaTable;

// A running Lua script: its globals, output writer and wait/notify helpers.
public class Script {
	public boolean active;
	public static ScriptContext activeContext;
	public boolean cancelled;
	public luaj.__ env;
	public static LuaString[] fieldKeys;
	public static LuaString[] flagNames;
	public luaj.__ globals;
	public LuaWriter luaWriter;
	public boolean pending;
	public LuaWriter writer;
	public static WriterState writerState;
	// Table access waits for the luaj table API: these answer "absent".
	public static java.util.ArrayList collectItems(luaj.Varargs args) { return new java.util.ArrayList(); }
	public static boolean contains(LuaTable table, luaj.LuaValue key, boolean def) { return def; }
	public static long longField(LuaTable table, luaj.LuaValue key) { return 0L; }
	public static int convertFlags(int code) { return code; }
	public static String convertInput(String text) { return text; }
	public static int convertMode(int index) { return index; }
	// Scrambled texts are handed back unchanged.
	public static String decodeName(String text) { return text; }
	public static String decodeValue(String text) { return text; }
	public static String errorMessage(Throwable t) { return t.getMessage(); }
	public static String errorText(Throwable t) { return t.toString(); }
	public byte flagByte() { return flag; }
	byte flag;
	public byte getId() { return id; }
	byte id;
	public byte getState() { return state; }
	byte state;
	public byte getType() { return type; }
	byte type;
	public static String normalize(String text) { return text.trim(); }
	public static String prepareText(String text) { return text; }
	public static String processText(String text) { return text; }
	public static int regionMask(int i) { return 1 << i; }
	public byte stateByte() { return state; }
	public static int toFlags(int flags) { return flags; }
	public static LuaTable toTable(LogEntry a0) { return null; }
	public static int typeMask(int i) { return 1 << i; }
	// Both wait on a monitor that the caller holds until another thread notifies it.
	public static void waitFor(Object lock) { waitOn(lock); }
	public static void waitOn(Object lock) {
		try {
			lock.wait();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
