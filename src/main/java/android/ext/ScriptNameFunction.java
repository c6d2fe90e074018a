package android.ext;

// ScriptNameFunction of the program.
public abstract class ScriptNameFunction extends BaseFunction {
}
