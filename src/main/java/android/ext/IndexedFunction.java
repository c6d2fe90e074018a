package android.ext;

// IndexedFunction of the program.
public abstract class IndexedFunction extends BaseFunction {
}
