package android.ext;

// CountingOutputStream of the program.
public class CountingOutputStream extends java.io.FilterOutputStream {
	public CountingOutputStream(java.io.OutputStream out) { super(out); lastInstance = this; }
	@Override public void write(int b) throws java.io.IOException { out.write(b); count++; }
	@Override public void write(byte[] b, int off, int len) throws java.io.IOException { out.write(b, off, len); count += len; }

	public int count;
	public static CountingOutputStream lastInstance;
}
