package android.ext;

// ProcessGuard of the program.
public class ProcessGuard {
}
