package android.ext;

// ScriptInvoker of the program.
public abstract class ScriptInvoker extends BaseFunction {
}
