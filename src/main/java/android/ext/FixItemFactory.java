package android.ext;

// FixItemFactory of the program.
public class FixItemFactory {
}
