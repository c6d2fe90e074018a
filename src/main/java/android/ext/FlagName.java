package android.ext;

// FlagName of the program.
public class FlagName {
}
