package android.ext;

// ScriptVarargCollector of the program.
public abstract class ScriptVarargCollector extends BaseFunction {
}
