/*
 * Callable whose call() goes through the guarded waitResult to waitForProcess, which passes the
 * stored Process to a library call and then returns a Boolean built from true.
 */
package android.ext;

import java.util.concurrent.Callable;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.support.u789;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;

class ProcessWaiter implements Callable {

	public static Boolean waitResult(Object instance) throws InterruptedException {
		// When ProcessHelpers.getState() is not negative no waiting happens and null is returned,
		// so call() then yields null.
		return ProcessHelpers.getState() < 0 ? ((ProcessWaiter) instance).waitForProcess() : null;
	}
	
	public static Process getProcess(Object instance) {
		return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0 ? ((ProcessWaiter) instance).process : null;
	}

	private final Process process;

	ProcessWaiter(final Process p) {
		this.process = p;
	}

	public Boolean waitForProcess() throws InterruptedException {
		// An InterruptedException thrown here passes up through waitResult and call() to the
		// caller.
		_u6dfu6e1u6e4u6e8u6e5._ۣۢ۠ۢ(getProcess(this));
		return u789._҅(true);
	}

	@Override
	public Object call() throws InterruptedException {
		return waitResult(this);
	}
}
