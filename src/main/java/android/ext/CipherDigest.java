package android.ext;

// CipherDigest of the program.
public class CipherDigest {
	public void updateDigest(byte[] a0) {}
}
