/*
 * Holds a busy flag and a pending callback for a script run, with operations that update its
 * state.
 */
package android.ext;

// ScriptRunController of the program.
public class ScriptRunController {
	public boolean busy;
	public Runnable pendingCallback;
	public void applyInfo(LogRecord a0) {}
	public void clearBusy() {}
	public void setStateWithMessage(boolean a0, String a1) {}
}
