/*
 * Runnable that runs its target only when the target is a Runnable; for any other target, run does
 * nothing.
 */
package android.ext;

// RunnableWrapper of the program.
public class RunnableWrapper implements Runnable {
	final Object target;
	public RunnableWrapper(Object target) { this.target = target; }
	public void run() { if (target instanceof Runnable) ((Runnable) target).run(); }

}
