package android.guard;

// ScriptStrings: program helper.
public class ScriptStrings {
}
