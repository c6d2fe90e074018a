package android.ext;

// CrashReportActivity of the program.
public class CrashReportActivity extends android.app.Activity {
}
