package android.ext;

// FlagDescriptor of the program.
public class FlagDescriptor {
}
