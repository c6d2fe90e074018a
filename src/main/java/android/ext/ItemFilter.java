package android.ext;

// ItemFilter of the program.
public interface ItemFilter {
}
