package android.ext;

// StringArgMapper of the program.
public abstract class StringArgMapper extends BaseFunction {
}
