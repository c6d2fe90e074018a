package android.ext;

// ExtLabels of the program.
public class ExtLabels {
}
