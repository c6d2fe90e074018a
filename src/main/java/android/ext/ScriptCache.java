package android.ext;

// ScriptCache of the program.
public class ScriptCache {
}
