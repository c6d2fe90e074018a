package android.ui;

// ViewUtils: program helper.
public class ViewUtils {
}
