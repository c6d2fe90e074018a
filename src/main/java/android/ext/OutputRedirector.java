package android.ext;

// OutputRedirector of the program.
public abstract class OutputRedirector extends BaseFunction {
}
