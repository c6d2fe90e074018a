package android.ext;

// OutputBuffer of the program.
public class OutputBuffer {
	public LuaWriter luaWriter;
	public ScriptWriter script;
}
