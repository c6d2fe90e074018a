package android.ext;

// KeyboardLayout of the program.
public class KeyboardLayout {
}
