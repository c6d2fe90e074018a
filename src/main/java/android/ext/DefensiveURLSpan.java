package android.ext;

// DefensiveURLSpan of the program.
public class DefensiveURLSpan extends android.text.style.URLSpan {
}
