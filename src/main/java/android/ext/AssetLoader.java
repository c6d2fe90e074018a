package android.ext;

// AssetLoader of the program.
public class AssetLoader {
}
