package android.ext;

// ScriptFunction of the program.
public abstract class ScriptFunction extends BaseFunction {
}
