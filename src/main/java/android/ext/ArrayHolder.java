package android.ext;

// ArrayHolder of the program.
public class ArrayHolder {
}
