package android.ext;

// ScriptWriter of the program.
public class ScriptWriter {
}
