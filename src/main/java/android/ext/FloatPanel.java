package android.ext;

// FloatPanel of the program.
public class FloatPanel extends android.widget.FrameLayout {
	public String label;
	public FloatPanel(android.content.Context context) { super(context); }
	public void close() { setVisibility(GONE); }
}
