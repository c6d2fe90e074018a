package android.ext;

// CipherDigest of the program.
public class CipherDigest {
}
