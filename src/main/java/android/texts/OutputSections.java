package android.texts;

// OutputSections: program helper.
public class OutputSections {
}
