/*
 * A DataRecord with an InOut output, a static paused object, and event, error and sequence
 * accessors.
 */
package android.ext;

// ShellSession of the program.
public class ShellSession extends DataRecord {
	public InOut output;
	public static Object paused;
	public void captureError() {}
	public void enqueueEvent(BitField a0, int a1) {}
	public int getErrorCount() { return 0; }
	public int getSequence() { return 0; }
}
