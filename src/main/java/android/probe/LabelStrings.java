package android.probe;

// LabelStrings: program helper.
public class LabelStrings {
}
