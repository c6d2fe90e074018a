/*
 * Hierarchy listener that finds a text1 TextView inside each added child and gives it a fixed text
 * color. It does the same coloring as AutoCompleteListener but attaches no text watcher.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;

/**
 * OnHierarchyChangeListener which assigns a text color to any text1 child
 * views.
 * 
 */
class ChildTextColorListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Zero disables coloring.
     */
    private final int textColor;

    ChildTextColorListener(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Yields 0 unless LibStrings3.gate() is positive, and a 0 result also suppresses coloring.
     */
    public static int getTextColor(Object o) {
        if (LibStrings3.gate() <= 0) {
            return 0;
        }
        return ((ChildTextColorListener) o).textColor;
    }

    @Override
    public void onChildViewAdded(View parent, View view) {
        try {
            // check for text1 text view
            view = ScriptStrings.findViewById(view,
                    android.R.id.text1);
            if (view instanceof TextView) {
                // set text color
                TextView tv = (TextView) view;
                if (getTextColor(this) != 0) {
                    ScriptStrings.setTextColor(
                            tv, getTextColor(this));
                }
            }
        } catch (Throwable e) {
            // Errors from the lookup or the coloring are logged, not rethrown.
            StringConstants.logError(e);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View view) {
    }
}
