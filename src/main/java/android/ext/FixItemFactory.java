package android.ext;

// FixItemFactory of the program.
public class FixItemFactory {
	public void create(int a0, long a1) {}
}
