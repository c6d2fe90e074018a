package android.ext;

// InputHandler of the program.
public class InputHandler {
}
