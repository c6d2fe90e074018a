package android.ext;

// TextConstants of the program.
public class TextConstants {
}
