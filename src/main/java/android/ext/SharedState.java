package android.ext;

// SharedState of the program.
public class SharedState extends RuntimeException {
}
