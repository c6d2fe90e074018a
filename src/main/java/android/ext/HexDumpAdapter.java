package android.ext;

import android.util.SparseIntArray;

// HexDumpAdapter of the program.
public class HexDumpAdapter {
	public int collectFlags(boolean[] a0, SparseIntArray a1) { return 0; }
	public long idOfPosition(int a0) { return 0; }
}
