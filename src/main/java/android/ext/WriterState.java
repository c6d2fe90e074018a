package android.ext;

// WriterState of the program.
public class WriterState {
}
