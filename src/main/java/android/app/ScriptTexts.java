package android.app;

// ScriptTexts: program helper.
public class ScriptTexts {
}
