package android.ext;

// TextStylePanel of the program.
public class TextStylePanel {
}
