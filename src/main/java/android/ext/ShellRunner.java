package android.ext;

// ShellRunner of the program.
public class ShellRunner {
}
