/*
 * Sets one drawable as a square compound drawable on a TextView, then sets the view's text size.
 * The first run on a view chooses a mode from 1 to 4 and stores it in a view tag. The mode decides
 * which getter/setter pair is used and whether the drawable goes into slot 0 or slot 2. The choice
 * depends on the drawables already present and on the SDK level, and later runs on the same view
 * reuse it, so the drawable keeps landing in the same slot.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.StringProvider;
import android.helper.StringTable;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.fix.ConfigFlags;
import android.graphics.drawable.Drawable;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;

import luaj.StringTable2;
import luaj.lib.StringConstants;

/**
 * Runnable that sets a compound drawable and the text size on a TextView.
 * 
 */
class CompoundDrawableApplier implements Runnable {
    private final Drawable drawable;
    /**
     * Size in dp, converted to pixels and used for both the width and height of the drawable
     * bounds.
     */
    private final int size;
    private final TextView view;

    CompoundDrawableApplier(Drawable drawable, int size, TextView view) {
        this.drawable = drawable;
        this.size = size;
        this.view = view;
    }

    public static Drawable getDrawable(Object o) {
        if (StringConstants.flagsOk() >= 0) {
            return ((CompoundDrawableApplier) o).drawable;
        }
        return null;
    }

    public static int getSize(Object o) {
        if (SearchEventDispatcher.gate() <= 0) {
            return 0;
        }
        return ((CompoundDrawableApplier) o).size;
    }

    public static TextView getView(Object o) {
        if (ConfigFlags.gate() >= 0) {
            return null;
        }
        return ((CompoundDrawableApplier) o).view;
    }

    /**
     * Returns the shared Tools.defaultTextSize, or 0 when PanelViewFactory.gate() is negative; run
     * treats -1 as not yet computed.
     */
    public static int getTextSize() {
        return PanelViewFactory.gate() < 0 ? 0 : Tools.defaultTextSize;
    }

    @Override
    public void run() {
        {
            // ensure the default text size is initialized
            if (getTextSize() == -1) {
                // Adding 0.5 before truncating rounds to the nearest pixel, so a converted value
                // of 31.5 becomes 32.
                Tools.defaultTextSize = (int) (Strings.dpToPx(12) + 0.5f);

            }
        }
        // set the drawable bounds (if any)
        if (getDrawable(this) != null) {
            // Square bounds from the origin; for example, a size of 24 gives a 24 by 24 dp area
            // measured in pixels.
            int size = (int) Strings.dpToPx(getSize(this));
            try {
                DeviceProbe.setBounds(getDrawable(this), 0, 0, size, size);
            } catch (Throwable e) {
                StringConstants.logError(e);
            }
        }
        try {
            // read the stored drawable mode of the view
            Object wrapper = CompatHelper.getTag(getView(this), 2131427408);
            int L = (wrapper instanceof Integer) ? StringTable2.unbox((Integer) wrapper)
                    : 0;
            Drawable[] current = null;
            // On SDK 17 and up: mode 4 if the first entry from getCompoundDrawables is set, mode 2
            // if the first default drawable is set, mode 1 below SDK 18, otherwise mode 3. Below
            // SDK 17, only modes 2 and 1 can result.
            if (L == 0) {
                // no mode stored yet: pick one from the current drawables
                Drawable[] prior = luaj.lib.jse.StringTable
                        .getDefaultDrawables(getView(this));
                if (ResourceStrings.sdkInt() >= 17) {
                    current = luaj.support.ResourceStrings
                            .getCompoundDrawables(getView(this));
                    if (current[0] != null) {
                        L = 4;
                    } else if (prior[0] != null) {
                        L = 2;
                        current = prior;
                    } else if (ResourceStrings.sdkInt() < 18) {
                        L = 1;
                        current = prior;
                    } else {
                        L = 3;
                    }
                } else {
                    if (prior[0] != null) {
                        L = 2;
                        current = prior;
                    } else {
                        L = 1;
                        current = prior;
                    }
                }
                // Stored so that later runs on the same view skip detection and reuse the same
                // slot.
                StringTable.setTag(getView(this), 2131427408, ActionModeFlags
                        .box(L));
            }

            // fetch the existing drawables
            boolean relative = (L == 1 || L == 2);
            // Already filled when detection just ran, because detection reads from the same getter
            // the mode implies, so no second read is needed.
            if (current == null) {
                current = relative ? luaj.lib.jse.StringTable
                        .getDefaultDrawables(getView(this))
                        : luaj.support.ResourceStrings
                                .getCompoundDrawables(getView(this));
            }

            // assign drawable to appropriate index
            current[(L == 1 || L == 3) ? 0 : 2] = getDrawable(this);

            // invoke appropriate method
            if (relative) {
                Helpers.setCompoundDrawables(getView(this),
                        current[0], current[1], current[2], current[3]);
            } else {
                KeyEventDispatcher.setCompoundDrawablesRelative(getView(this),
                        current[0], current[1], current[2], current[3]);
            }
        } catch (StringIndexOutOfBoundsException e) {
            StringConstants.logError(e);
        }

        // assign the text size last
        StringProvider.applyTextSize(getView(this), getTextSize());
    }
}
