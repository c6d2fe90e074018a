package android.ext;

import java.util.List;

// DataRecord of the program.
public class DataRecord {
	public InOut output;
	public void captureError() {}
	public CharSequence getText() { return null; }
	public boolean isReady() { return false; }
	public void release() {}
	public void sendByteCode(byte a0, byte a1) {}
	public void sendExtended(byte a0, long a1, long a2, int a3, int a4, int a5, long a6, long a7, long a8) {}
	public void sendGroup(byte a0, List a1) {}
	public void sendInfo(byte a0) {}
	public void sendTagged(byte a0, int a1, long a2, long a3, long a4) {}
	public void writeBits(boolean[] a0) {}
}
