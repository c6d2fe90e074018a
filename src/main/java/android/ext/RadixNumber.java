package android.ext;

// RadixNumber of the program.
public class RadixNumber {
}
