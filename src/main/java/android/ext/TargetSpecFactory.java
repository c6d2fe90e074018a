package android.ext;

// TargetSpecFactory of the program.
public class TargetSpecFactory {
	public static TargetSpec create(String a0, boolean a1) { return null; }
}
