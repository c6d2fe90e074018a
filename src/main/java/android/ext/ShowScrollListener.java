/*
 * When its dialog is shown, posts a ScrollToBottomRunnable for the held scroll view through
 * SearchEventDispatcher.postDelayed with a delay of 100L. The scroll therefore runs after onShow
 * returns rather than inside it.
 */
package android.ext;

import android.content.DialogInterface;
import android.fix.ScrollView;

import com.fennovan.app.Helpers;

import lasm.SearchEventDispatcher;

class ShowScrollListener implements DialogInterface.OnShowListener {
    final TextDialog parent;
    private final ScrollView scrollView;

    ShowScrollListener(TextDialog parent, ScrollView scrollView) {
        this.parent = parent;
        this.scrollView = scrollView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        SearchEventDispatcher.postDelayed(scrollViewOf(this), new ScrollToBottomRunnable(this, scrollViewOf(this)), 100L);
    }

    /**
     * Returns the field only when Helpers.probe() is negative, otherwise null.
     */
    public static ScrollView scrollViewOf(Object tap) {
        ScrollView result = null;
        if (Helpers.probe() < 0) {
            result = ((ShowScrollListener) tap).scrollView;
        }
        return result;
    }
}
