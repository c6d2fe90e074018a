package android.ext;

// ScriptContext of the program.
public class ScriptContext {
	public luaj.__ ctxGlobals;
	public java.io.Writer writer;
}
