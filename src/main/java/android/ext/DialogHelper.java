package android.ext;

// DialogHelper of the program.
public class DialogHelper {
}
