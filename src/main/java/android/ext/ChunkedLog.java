package android.ext;

// ChunkedLog of the program.
public class ChunkedLog {
}
