package android.app;

// ScriptStrings: program helper.
public class ScriptStrings {
}
