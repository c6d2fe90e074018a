/*
 * Scrolls the held scroll view down when run, by calling EnvProbe.scrollDown with the value 130.
 * ShowScrollListener posts it after a dialog appears.
 */
package android.ext;

import android.scripting.EnvProbe;
import android.common.StringTable2;
import android.fix.ScrollView;

class ScrollToBottomRunnable implements Runnable {
    final ShowScrollListener parent;
    private final ScrollView scrollView;

    ScrollToBottomRunnable(ShowScrollListener parent, ScrollView scrollView) {
        this.parent = parent;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        EnvProbe.scrollDown(scrollViewOf(this), 130);
    }

    /**
     * Returns the scroll view only when StringTable2.probe() is positive, otherwise null.
     */
    public static ScrollView scrollViewOf(Object tap) {
        ScrollView global = null;
        if (StringTable2.probe() > 0) {
            global = ((ScrollToBottomRunnable) tap).scrollView;
        }
        return global;
    }
}
