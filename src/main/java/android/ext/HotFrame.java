package android.ext;

// HotFrame of the program.
public class HotFrame {
}
