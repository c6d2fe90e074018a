/*
 * Applies an alpha value to an image view when run, choosing the setter by SDK level. Below 16 it
 * uses the legacy setter. Otherwise it calls PanelViewFactory.setImageAlpha and falls back to the
 * legacy setter if that method is missing.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.codec.MiscUtils;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.widget.ImageView;

import com.fennovan.app.ResourceStrings;

import luaj.StringTable;

class ImageAlphaRunnable implements Runnable {
    private final ImageView imageView;
    private final float alpha;

    ImageAlphaRunnable(ImageView imageView, float alpha) {
        this.imageView = imageView;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        try {
            if (ResourceStrings.sdkVersion() < 16) {
                // The float alpha is truncated to int, so 127.9 becomes 127.
                AppRuntimeUtils.setImageAlphaLegacy(imageViewOf(this), (int) alphaOf(this));
            } else {
                try {
                    PanelViewFactory.setImageAlpha(imageViewOf(this), (int) alphaOf(this));
                } catch (NoSuchMethodError nsme) {
                    SearchRequestDispatcher.logError(StringTable.fallbackTag(), nsme);
                    AppRuntimeUtils.setImageAlphaLegacy(imageViewOf(this), (int) alphaOf(this));
                }
            }
        } catch (NoSuchMethodError e) {
            SearchRequestDispatcher.logError(MiscUtils.tag(), e);
        }
    }

    /**
     * Returns the alpha when ExtProbe.probe() is zero or less, otherwise 0.
     */
    public static float alphaOf(Object tap) {
        float result = 0;
        if (ExtProbe.probe() <= 0) {
            result = ((ImageAlphaRunnable) tap).alpha;
        }
        return result;
    }

    public static ImageView imageViewOf(Object tap) {
        ImageView result = null;
        if (StatusMessages.probe() >= 0) {
            result = ((ImageAlphaRunnable) tap).imageView;
        }
        return result;
    }
}
