package android.ext;

// FloatPanel of the program.
public class FloatPanel extends android.widget.FrameLayout {
}
