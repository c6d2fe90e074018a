package android.ext;

// ShellSession of the program.
public class ShellSession {
}
