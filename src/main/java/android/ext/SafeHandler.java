package android.ext;

import android.scripting.SystemUtils;
import android.helper.ProbeUtils;
import android.fix.HandlerUtils;
import android.os.Handler;
import android.os.Message;

import luaj.lib.StringConstants;

/** Handler that forwards messages to a wrapped handler and catches anything it throws. */
public class SafeHandler extends Handler {
    final Handler delegate;
    
    /** Wrap a handler with a safe handler if it is not already safe. */
    public static Handler wrap(Handler h) {
        // A handler that is already a SafeHandler is returned as is, so wrapping twice does not
        // nest.
        return !(h instanceof SafeHandler)? new SafeHandler(h): h;
    }

    /** Create a new safe handler around the given handler. */
    public SafeHandler(Handler delegate) {
    	super( SystemUtils.checkHandler(delegate) );
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message m) {
        try {
            // call the implementation
            ProbeUtils.dispatchMessage(getDelegate(this), m);
        } catch (Throwable e) {
            // Anything the delegate throws, errors included, is logged and not rethrown, so it
            // never leaves handleMessage.
            StringConstants.logError(e);
        }
    }

    public static Handler getDelegate(Object o) {
        if (HandlerUtils.gate() <= 0) {
            return ((SafeHandler) o).delegate;
        }

        return null;
    }
};
