package android.ext;

// LabeledItem of the program.
public class LabeledItem {
}
