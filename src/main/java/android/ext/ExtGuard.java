package android.ext;

// ExtGuard of the program.
public class ExtGuard {
}
