package android.ext;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

// Scrambled-name helper: a gate value, decoder key inputs, a hidden text and a file read.
public class _u6dfu6e0u6e1u6e7u6e1 {
	// Hidden text: hands out its own name.
	public static String _۟ۤۥۤۨ() { return "_۟ۤۥۤۨ"; }
	// Decoder key input; no key is held here.
	public static int _۟ۥۦۨۡ() { return 0; }
	public static int _۠ۦۣۤ(RandomAccessFile file, byte[] bytes, int off, int len) {
		try {
			return file.read(bytes, off, len);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	// Gate value: both call sites read the field on a negative value.
	public static int _ۤۦۦۣ() { return -1; }
	// Decoder key input; no key is held here.
	public static int ۥۢۡ() { return 0; }
}
