package android.ext;

// ItemListLoader of the program.
public class ItemListLoader {
}
