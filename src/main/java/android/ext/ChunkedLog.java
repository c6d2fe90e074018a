package android.ext;

import android.util.Log;

// Log calls for long messages.
public class ChunkedLog {
	public static int logAssert(String tag, String msg, Throwable tr) { return Log.wtf(tag, msg, tr); }
	public static int logDebug(String tag, String msg, Throwable tr) { return Log.d(tag, msg, tr); }
}
