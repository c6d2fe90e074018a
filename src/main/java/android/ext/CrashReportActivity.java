package android.ext;

import android.os.Bundle;

// CrashReportActivity of the program.
public class CrashReportActivity extends android.app.Activity {
	public static void restoreState(Bundle a0) {}
}
