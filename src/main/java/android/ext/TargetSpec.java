package android.ext;

// TargetSpec of the program.
public class TargetSpec {
}
