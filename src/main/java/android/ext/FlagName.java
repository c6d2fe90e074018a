package android.ext;

// A flag bit and its name, as written by the search script writer.
public class FlagName extends FlagDescriptor {
}
