package android.ext;

// NumberCoercion of the program.
public class NumberCoercion {
}
