package android.ext;

// KillProcessesFunction of the program.
public abstract class KillProcessesFunction extends BaseFunction {
}
