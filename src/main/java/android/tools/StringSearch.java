package android.tools;

// StringSearch: program helper.
public class StringSearch {
}
