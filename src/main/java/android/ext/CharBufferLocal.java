/*
 * Thread-local that gives each thread its own fresh 16-char buffer through getBuffer, which yields
 * null instead when PanelViewFactory.gate() is negative.
 */
package android.ext;

import android.lang.PanelViewFactory;

class CharBufferLocal extends ThreadLocal {
    protected char[] createBuffer() {
        return new char[16];
    }

    public static char[] getBuffer(Object o) {
        if (PanelViewFactory.gate() < 0) {
            return null;
        }

        return ((CharBufferLocal) o).createBuffer();
    }

    @Override
    protected Object initialValue() {
        return getBuffer(this);
    }
};
