package android.ext;

// Receives the index chosen in an option dialog.
public interface ItemCallback {
	default void select(int which) { onValueChanged(which); }
	default void onValueChanged(int which) { onResult(which); }
	default void onResult(int which) {}
}
