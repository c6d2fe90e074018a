package android.ext;

// OutputBuffer of the program.
public class OutputBuffer {
}
