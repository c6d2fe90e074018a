package android.ext;

// WindowFeatureHost of the program.
public class WindowFeatureHost extends android.app.Activity {
}
