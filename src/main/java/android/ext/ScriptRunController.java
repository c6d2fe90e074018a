package android.ext;

// ScriptRunController of the program.
public class ScriptRunController {
}
