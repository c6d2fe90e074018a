package android.ext;

// ScriptContext of the program.
public class ScriptContext {
}
