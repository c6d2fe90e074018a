/*
 * Static helpers around a shared SparseIntArray index map: an instance accessor, lookup of a name
 * from an integer, and input dispatch.
 */
package android.ext;

import android.util.SparseIntArray;

// ProcessResolver of the program.
public class ProcessResolver {
	public static SparseIntArray indexMap;
	public static void dispatchInput(ByteReader a0) {}
	public static ProcessResolver getInstance() { return null; }
	public static String resolveName(ProcessResolver a0, int a1) { return null; }
}
