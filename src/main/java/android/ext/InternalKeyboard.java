package android.ext;

// InternalKeyboard of the program.
public class InternalKeyboard {
}
