package android.ext;

import android.os.Handler;

// TaskDispatcher of the program.
public class TaskDispatcher {
	public static Handler getPrimaryHandler() { return null; }
}
