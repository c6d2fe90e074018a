package android.ext;

import android.codec.RuntimeValueHelper;

import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;

/** Runnable that wraps another runnable and catches anything it throws. */
public class SafeRunnable implements Runnable {
    final Runnable delegate;

    /** Wrap a runnable with a safe runnable. */
    public static Runnable wrap(Runnable r) {
    	// A runnable that is already a SafeRunnable is returned as is, so wrapping twice does not
    	// nest.
    	return !(r instanceof SafeRunnable)? new SafeRunnable(r): r;
    }
    
    /** Create a new safe runnable. */
    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            LibStrings3.runDelegate(getDelegate(this));
        } catch (Throwable e) {
            // Anything the delegate throws is logged, so run never throws.
            StringConstants.logError(e);
        }
    };

    public static Runnable getDelegate(Object o) {
        if (RuntimeValueHelper.gate() < 0) {
            return ((SafeRunnable) o).delegate;
        }

        return null;
    }
};
