package android.ext;

// ItemCallback of the program.
public interface ItemCallback {
}
