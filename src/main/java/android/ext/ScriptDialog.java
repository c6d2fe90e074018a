package android.ext;

// ScriptDialog of the program.
public class ScriptDialog {
}
