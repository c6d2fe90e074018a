package android.ext;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;

// AssetLoader of the program.
public class AssetLoader {
	public static int attemptCount;
	public static byte[][] blobs;
	public static WeakReference contextRef;
	public Object dialog;
	public static boolean[] flags;
	public static ParcelData info;
	public static AssetLoader instance;
	public static String digestStream(InputStream a0, MessageDigest a1) { return null; }
	public static String hashStream2(InputStream a0, MessageDigest a1) { return null; }
	public RandomAccessFile openFile(int a0) { return null; }
	public static void setup(boolean a0) {}
}
