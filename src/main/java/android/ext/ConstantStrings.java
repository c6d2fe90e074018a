package android.ext;

// ConstantStrings of the program.
public class ConstantStrings {
}
