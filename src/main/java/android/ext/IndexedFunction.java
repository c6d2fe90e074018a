package android.ext;

import luaj.Frame;
import luaj.___7;

// Base of the functions that read a value of the frame bound to them.
public abstract class IndexedFunction extends BaseFunction {
	Frame frame;
	___7 closure;

	// Binds the function to a closure.
	public void apply(___7 closure) { this.closure = closure; }

	protected int argCount() { return -1; }

	@Override
	protected int getArgCount() { return argCount(); }
}
