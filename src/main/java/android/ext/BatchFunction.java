package android.ext;

// BatchFunction of the program.
public abstract class BatchFunction extends BaseFunction {
}
