package android.ext;

// SpanBuilder of the program.
public class SpanBuilder extends android.text.SpannableStringBuilder {
}
