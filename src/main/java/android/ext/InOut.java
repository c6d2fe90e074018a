package android.ext;

// InOut of the program.
public class InOut {
}
