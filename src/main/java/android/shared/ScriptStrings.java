package android.shared;

// ScriptStrings: program helper.
public class ScriptStrings {
}
