package android.ext;

import android.codec.MiscUtils;
import android.fix.ConfigFlags;
import android.widget.TextView;

import com.fennovan.app.Helpers;

import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.ViewChecks;

/**
 * Runnable that rewrites a TextView's label from the owner's current item, unless the view has
 * moved on to another item.
 */
class ViewPoster implements Runnable {

    private final TextView textView;
    final ViewUpdater owner;

    ViewPoster(ViewUpdater owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    /**
     * These accessors return the value only when their flag check passes and null otherwise.
     */
    public static TextView getTextView(Object val) {
        return ConfigFlags.flagValue() < 0 ? ((ViewPoster) val).textView : null;
    }

    public static ViewUpdater getOwner(Object val) {
        return Helpers.offsetFlag() < 0 ? ((ViewPoster) val).owner : null;
    }

    /**
     * Casts its argument to ViewUpdater, not ViewPoster.
     */
    public static RankedItem getItem(Object val) {
        return MiscHelpers.sizeLimit() <= 0 ? ViewUpdater.itemOf((ViewUpdater) val) : null;
    }

    @Override
    public void run() {
        // Only refresh the label while the view still belongs to the owner's current item.
        if (ViewChecks.viewCode(getTextView(this)) ==
                getItem(getOwner(this))) {
            LibStrings3.setText(getTextView(this),
                    MiscUtils.labelOf(getItem(getOwner(this))), 48);
        }
    }
}
