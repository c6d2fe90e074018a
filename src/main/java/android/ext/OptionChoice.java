package android.ext;

// OptionChoice of the program.
public class OptionChoice {
}
