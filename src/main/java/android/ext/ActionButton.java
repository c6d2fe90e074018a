package android.ext;

// ActionButton of the program.
public class ActionButton {
}
