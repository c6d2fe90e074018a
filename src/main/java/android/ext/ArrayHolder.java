package android.ext;

// ArrayHolder of the program.
public class ArrayHolder {
	public int[] ints;
	public long[] longs;
}
