package android.ext;

// RootChecker of the program.
public class RootChecker {
}
