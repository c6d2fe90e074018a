/*
 * Keeps a static decimal-point character and declares static entry points that parse text into a
 * StateHolder.
 */
package android.ext;

// NumberCoercion of the program.
public class NumberCoercion {
	public static char decimalPoint;
	public static Object[] getBoundaryValues() { return null; }
	public static StateHolder parse(String a0) { return null; }
	public static StateHolder parseNumeric(StateHolder a0, String a1, int a2, boolean a3, long a4) { return null; }
}
