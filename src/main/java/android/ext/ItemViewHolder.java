package android.ext;

// ItemViewHolder of the program.
public class ItemViewHolder {
}
