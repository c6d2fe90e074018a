package android.ext;

// ExtSeeds of the program.
public class ExtSeeds {
}
