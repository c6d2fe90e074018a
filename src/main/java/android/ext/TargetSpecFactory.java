package android.ext;

// TargetSpecFactory of the program.
public class TargetSpecFactory {
}
