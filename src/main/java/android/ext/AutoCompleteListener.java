/*
 * Listens for children added to a view group. When a child holds a text1 TextView, it applies a
 * fixed text color. Once per view, it also attaches a SuggestionTextWatcher built from this
 * listener's hints, drawables and gravity. The watcher is registered as a text watcher and through
 * ProbeHelpers, then fed the view's current text at once, so a matching drawable appears without
 * waiting for an edit. The static accessors return a field only when their gate check passes, and
 * 0 or null otherwise.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.helper.StringTable;
import android.helper.ProbeHelpers;
import android.graphics.drawable.Drawable;
import android.lang.SearchRequestDispatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennovan.app.ScriptUtils;

import luaj.support.LuaStrings;
import luaj.lib.StringConstants;
import luaj.lib.LibHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.ConditionalHelpers;

/**
 * OnHierarchyChangeListener that assigns a text color and a hint matching
 * text watcher to text1 child views.
 * 
 */
class AutoCompleteListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Zero means no color; onChildViewAdded skips setTextColor in that case.
     */
    private final int textColor;
    /**
     * Paired with drawables by index: the watcher applies drawables[i] when the text equals
     * hints[i], so the two arrays need to line up.
     */
    private final CharSequence[] hints;
    private final Drawable[] drawables;
    /**
     * Not used here; it is handed to the watcher, which passes it to LibStrings3.applyDrawable.
     */
    private final int gravity;

    AutoCompleteListener(int textColor, CharSequence[] hints,
            Drawable[] drawables, int gravity) {
        this.textColor = textColor;
        this.hints = hints;
        this.drawables = drawables;
        this.gravity = gravity;
    }

    /**
     * Returns 0 when LuaStrings.xorHashConstant() is not positive, and onChildViewAdded then
     * treats it as no color.
     */
    public static int getTextColor(Object o) {
        if (LuaStrings.xorHashConstant() <= 0) {
            return 0;
        }
        return ((AutoCompleteListener) o).textColor;
    }

    public static Drawable[] getDrawables(Object o) {
        if (ScriptHelper.gate() < 0) {
            return null;
        }
        return ((AutoCompleteListener) o).drawables;
    }

    public static int getGravity(Object o) {
        if (ScriptUtils.gate() >= 0) {
            return 0;
        }
        return ((AutoCompleteListener) o).gravity;
    }

    public static CharSequence[] getHints(Object o) {
        if (StringTable.gate() > 0) {
            return null;
        }
        return ((AutoCompleteListener) o).hints;
    }

    @Override
    public void onChildViewAdded(View parent, View view) {
        try {
            // check for text1 text view
            view = ScriptStrings.findViewById(view,
                    android.R.id.text1);
            if (view instanceof TextView) {
                // set text color
                final TextView tv = (TextView) view;
                if (getTextColor(this) != 0) {
                    ScriptStrings.setTextColor(
                            tv, getTextColor(this));
                }

                // check current add status
                if (LibHelpers.getTag(tv) == null) {
                    final SuggestionTextWatcher watcher = new SuggestionTextWatcher(
                            this, getHints(this), tv, getDrawables(this), getGravity(this));
                    ScriptHelpers.addTextWatcher(tv, watcher);
                    ProbeHelpers.addListener(tv, watcher);
                    // Runs the watcher once against the existing text with zero offsets, so a view
                    // that already shows a hint gets its drawable right away.
                    ConditionalHelpers.notifyTextChanged(watcher, SearchRequestDispatcher.getText(tv), 0, 0, 0);
                }
            }
        } catch (Throwable e) {
            // Any failure from lookup, coloring or watcher setup is logged and does not propagate
            // out of the hierarchy callback.
            StringConstants.logError(e);
        }

    }

    @Override
    public void onChildViewRemoved(View parent, View view) {
    }

}
