/*
 * Fans a single focus change out to a list of focus listeners, so a view, which holds only one
 * OnFocusChangeListener, can notify several. Each registered listener receives the same view and
 * focus state.
 */
package android.ext;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import luaj.ReflectUtils;
import luaj.support.ResourceStrings;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseReflectHelpers;

class FocusListenerList implements View.OnFocusChangeListener {
    private final ArrayList listeners = new ArrayList();

    FocusListenerList() {
    }

    /**
     * Returns the list only when ReflectUtils.gate() is not positive, and null otherwise.
     */
    public static ArrayList getListeners(Object o) {
        if (ReflectUtils.gate() <= 0) {
            return ((FocusListenerList) o).listeners;
        }
        return null;
    }

    /**
     * Null listeners and listeners already in the list are ignored, so each one is notified at
     * most once per change.
     */
    void addListener(View.OnFocusChangeListener listener) {
        if (listener != null) {
            // ensure that listener is not already added
            if (!ResourceStrings.listContains(
                    getListeners(this), listener)) {
                // add the listener
                JseReflectHelpers.addToList(getListeners(this),
                        listener);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // notify all listeners
        final Iterator i = TextConstants.iterator(
                getListeners(this));
        while (ScriptHelpers.hasNext(i)) {
            TextConstants.notifyFocus(
                    (View.OnFocusChangeListener) MiscHelpers.next(i), view,
                    hasFocus);
        }
    }
}
