package android.ext;

// DialogFunction of the program.
public abstract class DialogFunction extends BaseFunction {
}
