package android.helpers;

// ScriptStrings: program helper.
public class ScriptStrings {
}
