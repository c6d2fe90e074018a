package android.ext;

import android.util.Log;
import java.io.IOException;
import java.io.InputStream;

// The program's log calls, and the reader that empties a child process's output.
public class LogWriter {
	static final String TAG = "ext";
	public static String logPath;

	public static void drainProcess(Process process, InputStream in) {
		byte[] buf = new byte[4096];
		try {
			while (in.read(buf) != -1) {
			}
		} catch (IOException e) {
			Log.w(TAG, e);
		}
	}

	public static int logDebug(String tag, String msg) { return Log.d(tag, msg); }
	public static int logException(Throwable t) { return Log.e(TAG, "", t); }
	public static int logInfo(String msg) { return Log.i(TAG, msg); }
	public static int logTrace(String tag, String msg) { return Log.v(tag, msg); }
}
