/*
 * Watches one TextView. On each text change, it looks for the first hint whose text equals the
 * whole current text and applies the drawable at that same index with the stored gravity.
 * afterTextChanged reaches the same matching through dispatchTextChanged with zero offsets, but
 * only when SearchEventDispatcher.gate() is positive. When no hint matches, nothing is changed, so
 * a drawable applied earlier stays on the view.
 */
package android.ext;

import android.helper.ConfigStrings;
import android.codec.CompatHelper;
import android.graphics.drawable.Drawable;
import android.lang.PanelViewFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.fennovan.app.ResourceStrings;

import lasm.SearchEventDispatcher;

import luaj.support.Texts;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.jse.JseReflectHelpers;

/**
 * TextWatcher that applies the drawable whose hint matches the current text
 * of the view.
 * 
 */
class SuggestionTextWatcher implements TextWatcher {
    final AutoCompleteListener owner;
    private final CharSequence[] hints;
    private final Drawable[] drawables;
    private final int gravity;
    private final TextView view;

    SuggestionTextWatcher(AutoCompleteListener owner, CharSequence[] hints,
            TextView view, Drawable[] drawables, int gravity) {
        this.owner = owner;
        this.hints = hints;
        this.view = view;
        this.drawables = drawables;
        this.gravity = gravity;
    }

    /**
     * Calls onTextChanged on the given watcher only when SearchEventDispatcher.gate() is positive;
     * otherwise the change is ignored.
     */
    public static void dispatchTextChanged(Object o, Object s, int start,
            int before, int after) {
        if (SearchEventDispatcher.gate() <= 0) {
            return;
        }
        ((SuggestionTextWatcher) o).onTextChanged((CharSequence) s, start,
                before, after);
    }

    public static int getGravity(Object o) {
        if (PanelViewFactory.gate() <= 0) {
            return 0;
        }
        return ((SuggestionTextWatcher) o).gravity;
    }

    public static TextView getView(Object o) {
        if (ResourceStrings.gate() < 0) {
            return null;
        }
        return ((SuggestionTextWatcher) o).view;
    }

    public static CharSequence[] getHints(Object o) {
        if (CompatHelper.gate() < 0) {
            return null;
        }
        return ((SuggestionTextWatcher) o).hints;
    }

    public static Drawable[] getDrawables(Object o) {
        if (ConfigStrings.gate() <= 0) {
            return null;
        }
        return ((SuggestionTextWatcher) o).drawables;
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatchTextChanged(this, s, 0, 0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // check each hint for a match
            final String txt = JseReflectHelpers.toText(s);
            // For example, with hints {"dog", "cat"}, the text "cat" matches at index 1 and
            // applies drawables[1]. An index past the end of drawables throws and is caught below.
            for (int i = 0; i < getHints(this).length; ++i) {
                if (Texts.contentEquals(JseReflectHelpers
                        .toText(getHints(this)[i]), txt)) {
                    // assign image as drawable compound
                    LibStrings3.applyDrawable(getView(this),
                            getDrawables(this)[i], getGravity(this));
                    // Stops at the first equal hint, so a later duplicate hint is never used.
                    break;
                }
            }
        } catch (Throwable e) {
            // Errors, including a null hints array, are logged rather than thrown back into text
            // editing.
            StringConstants.logError(e);
        }
    }
}
